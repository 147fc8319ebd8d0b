package t;

import androidx.compose.runtime.State;

/** LazyListState: a is its scroll position, whose a is the state of the first visible index. */
public final class r0_2 {
    public final b a;

    public r0_2(b scrollPosition) {
        a = scrollPosition;
    }

    /** LazyListScrollPosition. */
    public static final class b {
        public final State a;

        public b(State index) {
            a = index;
        }
    }
}
