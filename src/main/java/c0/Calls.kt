@file:JvmName("Calls")

package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable block on the real composer behind the wrapper. */
@Suppress("UNCHECKED_CAST")
fun <R> i_2.call(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(real(), 0)
