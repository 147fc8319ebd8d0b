@file:JvmName("Calls")

package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable block on the composer. */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.call(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 0)
