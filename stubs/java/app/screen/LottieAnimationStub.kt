@file:JvmName("LottieAnimationKt")

package app.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c0.i_2
import n0.f_2

/** Temporary stand-in for helper A's LottieAnimationKt.LottieAnimation (same arguments): a clickable box, no animation. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LottieAnimation(
    name: String, modifier: f_2, isPlaying: Boolean, speed: Float, onClick: () -> Unit, loop: Boolean, onFinished: (() -> Unit)?,
    composer: i_2, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = { Box(modifier.clickable(onClick = onClick)) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.real(), 0)
}
