/*
 * Zero-argument callback that writes false into a Compose MutableState shared with its creator, so
 * composables that read that flag recompose after the call.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction
        extends Lambda
        implements Function0 {
    public final MutableState<Boolean> dismissFlag;

    public DismissDialogAction(MutableState<Boolean> state) {
        super(0);
        this.dismissFlag = state;
    }

    @Override
    public final Object invoke() {
        // Sets the shared flag to false; calling again leaves it false.
        this.dismissFlag.setValue(Boolean.FALSE);
        // Function0 must return an object, so Unit is returned even though the action only writes
        // state.
        return Unit.INSTANCE;
    }
}
