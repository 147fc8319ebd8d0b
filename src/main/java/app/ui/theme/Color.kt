package app.ui.theme

import androidx.compose.ui.graphics.Color

val GradientStart = Color(0xFF2FD7FF)
val GradientEnd = Color(0xFF3E6BFF)
