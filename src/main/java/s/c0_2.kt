package s

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import n0.f_2

/** SizeKt. */
object c0_2 {
    /** fillMaxWidth() */
    @JvmField val a = j_2(Modifier.fillMaxWidth())
    /** fillMaxHeight() */
    @JvmField val b = j_2(Modifier.fillMaxHeight())

    /** fillMaxSize() */
    @JvmStatic fun c(m: Modifier) = f_2(m.fillMaxSize())
    /** fillMaxWidth() */
    @JvmStatic fun d(m: Modifier) = f_2(m.fillMaxWidth())
    @JvmStatic fun e(m: Modifier, height: Float) = f_2(m.height(height.dp))
    @JvmStatic fun f(m: Modifier, size: Float) = f_2(m.size(size.dp))
    @JvmStatic fun g(m: Modifier, width: Float, height: Float) = f_2(m.size(width.dp, height.dp))
    @JvmStatic fun h(m: Modifier, width: Float) = f_2(m.width(width.dp))
}
