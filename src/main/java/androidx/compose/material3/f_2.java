package androidx.compose.material3;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import c0.i_2;

public final class f_2 {
    public static String d(String before, int value, String after) {
        return before + value + after;
    }

    /** materializer(updater, composer, 0), then startReplaceableGroup(key). */
    public static void g(int changed, j0.a_2 materializer, Object updater, i_2 composer, int key) {
        materializer.N(updater, composer, changed);
        composer.f(key);
    }

    /** Modifier.then */
    public static n0.f_2 b(Modifier modifier, Modifier other) {
        // CombinedModifier directly: an element whose then() comes back here would recurse.
        return new n0.f_2(other == Modifier.Companion ? modifier : new CombinedModifier(modifier, other));
    }
}
