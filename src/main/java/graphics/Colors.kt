package graphics

import androidx.compose.ui.graphics.Color

/** Color. */
object Colors {
    /** Color.White */
    @JvmField
    val white: Long = Color.White.value.toLong()
}
