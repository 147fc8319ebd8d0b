package app.home;

import androidx.compose.material3.DrawerState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
