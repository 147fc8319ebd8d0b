package f7;

import androidx.compose.runtime.Composer;

/** Four group ends in order: true ends a node, false a replaceable group. */
public final class GroupEnds {
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean node : new boolean[]{first, second, third, fourth}) {
            if (node) composer.endNode(); else composer.endReplaceableGroup();
        }
    }
}
