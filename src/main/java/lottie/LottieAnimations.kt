/*
 * Calls the composable LottieAnimation from Java-style arguments through the composer. It turns a
 * plain progress value, an ordinal render mode and a nullable alignment into the forms that
 * function takes, and it does not pass on the changed and defaults masks.
 */
package lottie

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieDynamicProperties
import lambdas.call

object LottieAnimations {
    /** LottieAnimation(composition, progress, modifier, ..., contentScale, ...) of lottie-compose 6.0; renderMode 0 is AUTOMATIC. */
    @JvmStatic
    fun lottieAnimation(composition: LottieComposition?, progress: Float, modifier: Modifier, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean,
          enableMergePaths: Boolean, renderMode: Int, maintainOriginalImageBounds: Boolean, dynamicProperties: LottieDynamicProperties?,
          alignment: Alignment?, contentScale: ContentScale, clipToCompositionBounds: Boolean, composer: Composer,
          changed: Int, changed1: Int, defaults: Int) = composer.call {
        // Progress goes in as a lambda that returns the fixed value, renderMode indexes
        // RenderMode.values() so an out-of-range int throws, and a null alignment falls back to
        // Center.
        LottieAnimation(composition, { progress }, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
            RenderMode.values()[renderMode], maintainOriginalImageBounds, dynamicProperties,
            alignment ?: Alignment.Center, contentScale, clipToCompositionBounds)
    }
}
