package f7;

import androidx.compose.runtime.Composer;

/** Four group ends in order: true ends a node, false a replaceable group. */
public final class c_2 {
    public static void b(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        for (boolean node : new boolean[]{a, b, c, d}) {
            if (node) composer.endNode(); else composer.endReplaceableGroup();
        }
    }
}
