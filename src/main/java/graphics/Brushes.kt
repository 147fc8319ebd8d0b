/*
 * Maps boxed packed color longs to Compose Colors and builds a left-to-right gradient brush from
 * them.
 */
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Brushes {
    /** Brush.horizontalGradient(colors). */
    @JvmStatic
    fun horizontalGradient(colors: List<ColorValue>): Brush = Brush.horizontalGradient(colors.map { Color(it.value.toULong()) })
}
