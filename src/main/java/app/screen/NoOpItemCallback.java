package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default item click handler of the about screen; does nothing.
 */
public final class NoOpItemCallback extends Lambda implements Function1 {
    /**
     * Shared instance that Content uses when defaults bit 2 marks onItemClick as omitted.
     */
    public static final NoOpItemCallback instance = new NoOpItemCallback();

    @Override
    public final Object invoke(Object drawerItem) {
        // The item is still null-checked as "it" before returning.
        Intrinsics.checkNotNullParameter((DrawerItem) drawerItem, "it");
        return Unit.INSTANCE;
    }

    public NoOpItemCallback() {
        super(1);
    }
}
