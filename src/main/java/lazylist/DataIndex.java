package lazylist;

/** The lazy list's index of an item in its data. */
public final class DataIndex {
    public final int value;

    public DataIndex(int value) {
        this.value = value;
    }
}
