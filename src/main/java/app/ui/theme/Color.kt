package app.ui.theme

import androidx.compose.ui.graphics.Color
import theme.Palette

/** The brand gradient, as Palette holds it. */
val GradientStart = Color(Palette.gradientStart.toULong())
val GradientEnd = Color(Palette.gradientEnd.toULong())
