@file:JvmName("LottieAnimationFacade")

package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Temporary stand-in of helper A's LottieAnimation facade (dropped at merge). */
@Composable
fun LottieAnimation(assetName: String, modifier: Modifier = Modifier, onClick: () -> Unit = {}) = Box(modifier)
