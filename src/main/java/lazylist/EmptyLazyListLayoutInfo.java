package lazylist;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The layout info of a list not yet laid out: no visible items and a total of 0.
 */
public final class EmptyLazyListLayoutInfo implements LazyListLayoutInfo {
    public static final EmptyLazyListLayoutInfo INSTANCE = new EmptyLazyListLayoutInfo();

    @Override
    public final List<LazyListItemInfo> getVisibleItemsInfo() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final int getTotalItemsCount() {
        return 0;
    }
}
