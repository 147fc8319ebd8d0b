package t;

/** DataIndex; a is its value. */
public final class c_2 {
    public final int a;

    public c_2(int value) {
        a = value;
    }
}
