package g4

import kotlin.coroutines.Continuation

/** rememberLottieComposition's default onRetry: never retry. */
class w_2(continuation: Continuation<*>?) : suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(failCount: Int, exception: Throwable) = false
}
