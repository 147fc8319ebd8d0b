/*
 * Zero-argument callback that reports whether every permission tracked by the held
 * AllPermissionsState is granted.
 */
package app.home;

import com.google.accompanist.permissions.AllPermissionsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckPermissionGrantedAction
        extends Lambda
        implements Function0 {
    public final AllPermissionsState permissionState;

    public CheckPermissionGrantedAction(AllPermissionsState permissionState) {
        super(0);
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        // The Boolean is returned boxed as an Object, so callers such as
        // RequestAllFilesAccessAction must cast and unbox it.
        return this.permissionState.allPermissionsGranted();
    }
}
