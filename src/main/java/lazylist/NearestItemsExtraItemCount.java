package lazylist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the constant 100 on every call; INSTANCE is the shared instance.
 */
public final class NearestItemsExtraItemCount extends Lambda implements Function0 {
    public static final NearestItemsExtraItemCount INSTANCE = new NearestItemsExtraItemCount();

    public NearestItemsExtraItemCount() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 100;
    }
}
