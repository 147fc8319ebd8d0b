package theme;

import androidx.compose.ui.graphics.ColorKt;

/** The brand gradient (app.ui.theme's GradientStart and GradientEnd), as packed colors. */
public final class Palette {
    public static final long gradientStart = ColorKt.Color(0xFF4A00E0L);
    public static final long gradientEnd = ColorKt.Color(0xFF8E2DE2L);
}
