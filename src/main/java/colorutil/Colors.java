package colorutil;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {
    /** Color(argb) as its packed long. */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
