package lottie

/** LottieCompositionSpec, with its Asset(assetName) form. */
sealed class CompositionSpec {
    data class Asset(val assetName: String) : CompositionSpec()
}
