package groups;

import runtime.ComposerImpl;

/** Ends four groups in turn; each flag says whether that group is a node. */
public final class GroupEnds {
    public static void endGroups(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
        composer.endGroup(fourth);
    }
}
