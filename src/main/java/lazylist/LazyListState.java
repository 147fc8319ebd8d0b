package lazylist;

import androidx.compose.runtime.State;

/** The lazy list's state: its scroll position, whose index is the state of the first visible index. */
public final class LazyListState {
    public final ScrollPosition scrollPosition;

    public LazyListState(ScrollPosition scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    /** The lazy list's scroll position. */
    public static final class ScrollPosition {
        public final State index;

        public ScrollPosition(State index) {
            this.index = index;
        }
    }
}
