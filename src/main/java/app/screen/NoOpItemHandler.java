package app.screen;

import l8.l_2;

/**
 * Default click handler of a single item row; does nothing.
 */
public final class NoOpItemHandler extends m8.i_2 implements l_2 {
    /**
     * Shared instance that ItemRow uses when defaults bit 2 marks onClick as omitted.
     */
    public static final NoOpItemHandler instance = new NoOpItemHandler();

    @Override
    public final Object T(Object drawerItem) {
        // The item is still passed to m8.h_2.e as "it" before returning.
        m8.h_2.e((DrawerItem) drawerItem, "it");
        return b8.l_2.a;
    }

    public NoOpItemHandler() {
        super(1);
    }
}
