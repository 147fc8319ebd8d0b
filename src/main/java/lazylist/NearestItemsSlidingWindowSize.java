package lazylist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the constant 30 on every call; INSTANCE is the shared instance.
 */
public final class NearestItemsSlidingWindowSize extends Lambda implements Function0 {
    public static final NearestItemsSlidingWindowSize INSTANCE = new NearestItemsSlidingWindowSize();

    public NearestItemsSlidingWindowSize() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 30;
    }
}
