package lazylist;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.List;

/** The lazy list's layout info: its visible items and its total item count. */
public interface LazyListLayoutInfo {
    List<LazyListItemInfo> getVisibleItemsInfo();

    int getTotalItemsCount();
}
