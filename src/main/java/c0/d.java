package c0;

import androidx.compose.runtime.Applier;

/** Applier. */
public final class d {
    public final Applier a;

    public d(Applier applier) {
        a = applier;
    }
}
