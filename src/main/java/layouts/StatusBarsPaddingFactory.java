/*
 * Supplies the status-bars insets padding as a three-argument function over a modifier, typed with
 * Composer and Integer arguments that go unused.
 */
package layouts;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** The composed factory of the status-bars insets padding. */
public final class StatusBarsPaddingFactory implements Function3<Modifier, Composer, Integer, Modifier> {
    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
