/*
 * Supplies the navigation-bars insets padding as a three-argument function over a modifier; the
 * composer and changed arguments are ignored.
 */
package layouts;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The composed factory of Modifier.navigationBarsPadding(). */
public final class InsetsPaddingFactory implements Function3<Modifier, Object, Object, Modifier> {
    @Override
    public Modifier invoke(Modifier modifier, Object composer, Object changed) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
