package g4

/** LottieCompositionSpec; a_2 is Asset(assetName). */
sealed class p_2 {
    data class a_2(val assetName: String) : p_2()
}
