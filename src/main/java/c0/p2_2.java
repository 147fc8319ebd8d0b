package c0;

/** SkippableUpdater over the composer a. */
public final class p2_2<T> {
    public final i_2 a;

    public p2_2(i_2 composer) {
        a = composer;
    }
}
