package lottie

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition

/** LottieCompositionResult: value is the composition once loaded, null before. */
class CompositionResult {
    var value: LottieComposition? by mutableStateOf(null)
}
