package g4

import com.airbnb.lottie.compose.LottieAnimatable

/** LottieAnimatableImpl. */
class f_2 : b_2, LottieAnimatable by LottieAnimatable()
