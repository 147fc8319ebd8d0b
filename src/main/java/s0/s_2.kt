package s0

import androidx.compose.ui.graphics.Color

/** Color. */
object s_2 {
    /** Color.White */
    @JvmField
    val d: Long = Color.White.value.toLong()
}
