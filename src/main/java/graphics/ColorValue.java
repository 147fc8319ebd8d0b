package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** A boxed Color (its packed long). */
public final class ColorValue {
    /** Color.White. */
    public static final long textDefault = ColorKt.Color(0xFFFFFFFFL);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
