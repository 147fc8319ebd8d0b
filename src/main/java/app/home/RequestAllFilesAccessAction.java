/*
 * Decides whether storage access still has to be granted and acts on it. On Android 11 and later
 * it checks all-files access and, if that is missing, opens the system settings page for this
 * package. On older versions it asks AllPermissionsState whether every permission is granted and,
 * if not, launches the runtime permission request. When access is already present it runs
 * onGranted instead. Nothing here waits for the user's answer, so a later grant does not lead to
 * onGranted through this path.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.google.accompanist.permissions.AllPermissionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class RequestAllFilesAccessAction
        extends Lambda
        implements Function0 {
    public final HomeViewModel viewModel;
    public final Context context;
    public final Function0<Unit> onGranted;
    public final AllPermissionsState permissionState;

    public RequestAllFilesAccessAction(HomeViewModel homeViewModel, Context context, Function0<Unit> onGranted, AllPermissionsState permissionState) {
        super(0);
        this.viewModel = homeViewModel;
        this.context = context;
        this.onGranted = onGranted;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        AllPermissionsState permissionState;
        // The check action is built on every call, but the version test below only invokes it
        // below Android 11.
        CheckPermissionGrantedAction checkAction = new CheckPermissionGrantedAction(permissionState = this.permissionState);
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 11+ checks all-files access, older versions the runtime permission
        boolean needsAccess = sdkInt >= Build.VERSION_CODES.R ? !Environment.isExternalStorageManager() : !((Boolean) checkAction.invoke()).booleanValue();
        if (needsAccess) {
            // On Android 11 and later this request is never invoked; that path goes to the
            // settings screen instead.
            RequestPermissionAction requestAction = new RequestPermissionAction(permissionState);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            if (sdkInt >= Build.VERSION_CODES.R) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                // Produces "package:" followed by this app's package name, so the settings screen
                // opens on this app's own entry.
                String packageUri = String.format("package:%s", Arrays.copyOf(new Object[]{context.getPackageName()}, 1));
                Intrinsics.checkNotNullExpressionValue(packageUri, "format(format, *args)");
                intent.setData(Uri.parse(packageUri));
                context.startActivity(intent);
            } else {
                requestAction.invoke();
            }
        } else {
            // Runs only when access was already granted at the moment of the call.
            this.onGranted.invoke();
        }
        return Unit.INSTANCE;
    }
}
