/*
 * Wraps Compose's materializerOf result for a modifier in a ComposableBlock, so Java code can
 * invoke it with a composer.
 */
package measure;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import lambdas.ComposableBlock;

/** LayoutKt.materializerOf(modifier), as a ComposableBlock. */
public final class LayoutMaterializer {
    public static ComposableBlock materializerOf(Modifier modifier) {
        return new ComposableBlock(LayoutKt.materializerOf(modifier));
    }
}
