@file:JvmName("Paddings")

package layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding(start, top, end = 0, bottom) in dp; a set bit of defaults (1 start, 2 top, 8 bottom) takes 0. */
fun paddingWithDefaults(m: Modifier, start: Float, top: Float, bottom: Float, defaults: Int) =
    m.padding(if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp, 0.dp, if (defaults and 8 != 0) 0.dp else bottom.dp)

fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)
