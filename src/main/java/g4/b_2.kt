package g4

import com.airbnb.lottie.compose.LottieAnimatable

/** LottieAnimatable. */
interface b_2 : LottieAnimatable
