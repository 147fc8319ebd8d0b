package f7;

import c0.i_2;

/** Four group ends in order: true ends a node, false a replaceable group. */
public final class c_2 {
    public static void b(i_2 composer, boolean a, boolean b, boolean c, boolean d) {
        for (boolean node : new boolean[]{a, b, c, d}) {
            if (node) composer.A(); else composer.z();
        }
    }
}
