package s;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement: a is Start, b is Top. */
public final class b_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
}
