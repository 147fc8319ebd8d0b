package c0;

import androidx.compose.runtime.Composer;

/** SkippableUpdater over the composer a. */
public final class p2_2<T> {
    public final Composer a;

    public p2_2(Composer composer) {
        a = composer;
    }
}
