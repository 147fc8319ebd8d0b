/*
 * Retry policy that answers false for every failure, so loading stops after one.
 */
package lottie

import kotlin.coroutines.Continuation

/** rememberLottieComposition's default onRetry: never retry. */
class NeverRetry(continuation: Continuation<*>?) : suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(failCount: Int, exception: Throwable) = false
}
