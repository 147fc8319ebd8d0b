package app.home;

import androidx.compose.material3.DrawerState;

import b3.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts HomeScreenSheetOpenCoroutine on the given scope for the drawer state.
 */
public final class LaunchPermissionFlow
        extends Lambda
        implements Function0 {
    public final CoroutineScope scope;
    public final DrawerState drawerState;

    /**
     * Argument order is drawer state first, then scope, unlike the field order.
     */
    public LaunchPermissionFlow(DrawerState drawerState, CoroutineScope coroutineScope) {
        super(0);
        this.scope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        HomeScreenSheetOpenCoroutine coroutine = new HomeScreenSheetOpenCoroutine(this.drawerState, null);
        e0_2.Z(this.scope, null, 0, coroutine, 3);
        return Unit.INSTANCE;
    }
}
