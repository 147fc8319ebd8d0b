/*
 * Two opaque ARGB colors, named as the two ends of the drawer gradient.
 */
package theme

import androidx.compose.ui.graphics.Color

val DrawerGradientStart = Color(0xFF1B2A4A)
val DrawerGradientEnd = Color(0xFF0D1526)
