@file:JvmName("SizeModifiers")

package layouts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import n0.f_2

fun fillMaxSize(m: Modifier) = f_2(m.fillMaxSize())

fun fillMaxWidth(m: Modifier) = f_2(m.fillMaxWidth())

fun wrapContentSize(m: Modifier) = f_2(m.wrapContentSize())

fun size(m: Modifier, width: Float, height: Float) = f_2(m.size(width.dp, height.dp))

fun height(m: Modifier, height: Float) = f_2(m.height(height.dp))

fun width(m: Modifier, width: Float) = f_2(m.width(width.dp))

fun size(m: Modifier, size: Float) = f_2(m.size(size.dp))
