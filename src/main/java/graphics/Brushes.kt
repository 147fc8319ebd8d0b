package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Brushes {
    object Factory {
        /** Brush.horizontalGradient(colors). */
        @JvmStatic
        fun gradient(colors: List<ColorValue>): Brush = Brush.horizontalGradient(colors.map { Color(it.value.toULong()) })
    }
}
