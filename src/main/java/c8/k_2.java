package c8;

import java.util.Collection;

public final class k_2 {
    /** The size of a collection, else the default capacity 10. */
    public static int C0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
