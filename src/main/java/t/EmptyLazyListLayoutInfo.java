package t;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.List;

/**
 * The layout info of a list not yet laid out: no visible items and a total of 0.
 */
public final class EmptyLazyListLayoutInfo implements LazyListLayoutInfo {
    public static final EmptyLazyListLayoutInfo INSTANCE = new EmptyLazyListLayoutInfo();

    @Override
    public final List<LazyListItemInfo> getVisibleItemsInfo() {
        return c8.q_2.j;
    }

    @Override
    public final int getTotalItemsCount() {
        return 0;
    }
}
