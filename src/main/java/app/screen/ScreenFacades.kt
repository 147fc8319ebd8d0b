@file:JvmName("ScreenFacades")

package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** LottieAnimationKt.LottieAnimation under its Kotlin name and defaults. */
@Composable
fun LottieAnimation(
    assetName: String,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    speed: Float = 1f,
    onClick: () -> Unit = {},
    loop: Boolean = true,
    onFinished: () -> Unit = {},
) = LottieAnimationKt.LottieAnimation(assetName, modifier, isPlaying, speed, onClick, loop, onFinished, currentComposer, 0, 0)

/** AboutScreen.Content under its Kotlin name. */
@Composable
fun AboutScreen(modifier: Modifier = Modifier, onItemClick: (DrawerItem) -> Unit = {}) =
    AboutScreen.Content(modifier, onItemClick, currentComposer, 0, 0)

/** DialogHost.show under its Kotlin name: content in a dialog. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BaseDialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    DialogHost.show(onDismissRequest, properties, content as (Composer, Int) -> Unit, currentComposer, 0, 0)
