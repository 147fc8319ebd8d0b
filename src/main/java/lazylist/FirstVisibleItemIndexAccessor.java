package lazylist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the state's first visible index on each call and returns its value.
 */
public final class FirstVisibleItemIndexAccessor extends Lambda implements Function0 {
    public final LazyListState state;

    @Override
    public final Object invoke() {
        return ((DataIndex) state.scrollPosition.index.getValue()).value;
    }

    public FirstVisibleItemIndexAccessor(LazyListState state) {
        super(0);
        this.state = state;
    }
}
