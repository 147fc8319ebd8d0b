/*
 * Drives a LottieAnimatable from a playing flag. Each run records whether playback is on in the
 * shared wasPlaying state. While playing, it animates the composition with the given iterations,
 * speed, clip, frame-rate and cancellation settings.
 */
package lottie

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.resetToBeginning
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** animateLottieCompositionAsState's playing effect. */
class PlaybackEffect(
    private val isPlaying: Boolean, private val restartOnPlay: Boolean, private val animatable: LottieAnimatable,
    private val composition: LottieComposition?, private val iterations: Int, private val reverseOnRepeat: Boolean,
    private val speed: Float, private val clipSpec: LottieClipSpec?, private val cancellationBehavior: LottieCancellationBehavior,
    private val useCompositionFrameRate: Boolean, private val wasPlaying: MutableState<Boolean>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reset happens only on a false-to-true change, so a rerun while already playing keeps
        // its place; for example, wasPlaying false, isPlaying true and restartOnPlay true go back
        // to the start.
        if (isPlaying && !wasPlaying.value && restartOnPlay) animatable.resetToBeginning()
        wasPlaying.value = isPlaying
        if (!isPlaying) return
        // Passing the current progress as initialProgress makes a resumed play continue from where
        // it stopped, or from zero just after the reset above.
        animatable.animate(
            composition, iterations = iterations, reverseOnRepeat = reverseOnRepeat, speed = speed, clipSpec = clipSpec,
            initialProgress = animatable.progress, continueFromPreviousAnimate = false,
            cancellationBehavior = cancellationBehavior,
            useCompositionFrameRate = useCompositionFrameRate,
        )
    }
}
