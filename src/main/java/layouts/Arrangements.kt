package layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    interface Vertical : Arrangement.Vertical

    @JvmField
    val top: Vertical = object : Vertical, Arrangement.Vertical by Arrangement.Top {}

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
