package app.screen;

import l8.l_2;

/**
 * Default item click handler of the about screen; does nothing.
 */
public final class NoOpItemCallback extends m8.i_2 implements l_2 {
    /**
     * Shared instance that Content uses when defaults bit 2 marks onItemClick as omitted.
     */
    public static final NoOpItemCallback instance = new NoOpItemCallback();

    @Override
    public final Object T(Object drawerItem) {
        // The item is still passed to m8.h_2.e as "it" before returning.
        m8.h_2.e((DrawerItem) drawerItem, "it");
        return b8.l_2.a;
    }

    public NoOpItemCallback() {
        super(1);
    }
}
