/*
 * Static wrappers over the Compose fill, wrap and size modifiers for Java callers, taking dp
 * values as plain floats.
 */
@file:JvmName("SizeModifiers")

package layouts

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun fillMaxSize(m: Modifier) = m.fillMaxSize()

fun fillMaxWidth(m: Modifier) = m.fillMaxWidth()

fun fillMaxHeight(m: Modifier) = m.fillMaxHeight()

fun wrapContentSize(m: Modifier) = m.wrapContentSize()

/**
 * Width and height are given separately; for example size(m, 48f, 24f) gives a box 48 dp wide and
 * 24 dp tall.
 */
fun size(m: Modifier, width: Float, height: Float) = m.size(width.dp, height.dp)

fun height(m: Modifier, height: Float) = m.height(height.dp)

fun width(m: Modifier, width: Float) = m.width(width.dp)

/**
 * One value sets both sides, giving a square.
 */
fun size(m: Modifier, size: Float) = m.size(size.dp)
