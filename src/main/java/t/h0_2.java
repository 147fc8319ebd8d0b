package t;

import java.util.List;

/** LazyListLayoutInfo: c() is visibleItemsInfo, f() totalItemsCount. */
public interface h0_2 {
    List<m_2> c();

    int f();
}
