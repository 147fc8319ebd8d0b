package c0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RecomposeScope as endRestartGroup returns it: the scope runs d with the composer wrapped. */
public final class c2 implements Function2<Composer, Integer, Unit> {
    public Function2 d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        d.invoke(new i_2(composer), changed);
        return Unit.INSTANCE;
    }
}
