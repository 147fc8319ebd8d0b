/*
 * Zero-argument callback that asks the held AllPermissionsState to launch one system request
 * covering all of its permissions; the result comes back through that state, not through the Unit
 * returned here.
 */
package app.home;

import com.google.accompanist.permissions.AllPermissionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestPermissionAction
        extends Lambda
        implements Function0 {
    public final AllPermissionsState permissionState;

    public RequestPermissionAction(AllPermissionsState permissionState) {
        super(0);
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        permissionState.launchMultiplePermissionRequest();
        return Unit.INSTANCE;
    }
}
