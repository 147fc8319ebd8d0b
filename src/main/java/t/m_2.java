package t;

/** LazyListItemInfo. */
public interface m_2 {
}
