package androidx.compose.material3;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class f_2 {
    /** materializer(updater, composer, 0), then startReplaceableGroup(key). */
    public static void g(int changed, j0.a_2 materializer, Object updater, Composer composer, int key) {
        materializer.N(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Modifier.then */
    public static n0.f_2 b(Modifier modifier, Modifier other) {
        // CombinedModifier directly: an element whose then() comes back here would recurse.
        return new n0.f_2(other == Modifier.Companion ? modifier : new CombinedModifier(modifier, other));
    }
}
