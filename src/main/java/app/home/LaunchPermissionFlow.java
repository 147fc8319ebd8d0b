package app.home;

import androidx.compose.material3.p_2;

import b3.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts HomeScreenSheetOpenCoroutine on the given scope for the sheet state.
 */
public final class LaunchPermissionFlow
        extends Lambda
        implements Function0 {
    public final CoroutineScope scope;
    public final p_2 sheetState;

    /**
     * Argument order is sheet state first, then scope, unlike the field order.
     */
    public LaunchPermissionFlow(p_2 sheetState, CoroutineScope coroutineScope) {
        super(0);
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        HomeScreenSheetOpenCoroutine coroutine = new HomeScreenSheetOpenCoroutine(this.sheetState, null);
        e0_2.Z(this.scope, null, 0, coroutine, 3);
        return Unit.INSTANCE;
    }
}
