@file:JvmName("c0_2")

package s

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Temporary copy (helper A owns s): SizeKt; g = Modifier.size(width.dp, height.dp).
fun g(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
