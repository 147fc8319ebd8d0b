package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default click handler of a single item row; does nothing.
 */
public final class NoOpItemHandler extends Lambda implements Function1 {
    /**
     * Shared instance that ItemRow uses when defaults bit 2 marks onClick as omitted.
     */
    public static final NoOpItemHandler instance = new NoOpItemHandler();

    @Override
    public final Object invoke(Object drawerItem) {
        // The item is still null-checked as "it" before returning.
        Intrinsics.checkNotNullParameter((DrawerItem) drawerItem, "it");
        return Unit.INSTANCE;
    }

    public NoOpItemHandler() {
        super(1);
    }
}
