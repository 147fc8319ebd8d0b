package androidx.compose.material3;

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
        return new n0.f_2(modifier.then(other));
    }
}
