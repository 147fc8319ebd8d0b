/*
 * Loads a Lottie composition from an asset on the IO dispatcher and fills in missing image bitmaps
 * and font typefaces from the asset folders. On success it puts the composition into the shared
 * result state. On failure it asks onRetry with the running failure count and the exception, and
 * loops while that returns true.
 */
package lottie

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieCompositionFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** rememberLottieComposition's loading effect: load the asset with its images and fonts, retry while onRetry says so. */
class LoadEffect(
    private val onRetry: suspend (Int, Throwable) -> Boolean, private val context: Context, private val spec: CompositionSpec,
    private val imagesFolder: String, private val fontsFolder: String, private val fontExtension: String,
    private val cacheKey: String?, private val result: MutableState<CompositionResult>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var failures = 0
        while (true) {
            val loaded = withContext(Dispatchers.IO) {
                LottieCompositionFactory.fromAssetSync(context, (spec as CompositionSpec.Asset).assetName, cacheKey).also { r ->
                    r.value?.let { composition ->
                        for (image in composition.images.values) if (image.bitmap == null && !image.fileName.startsWith("data:")) {
                            // Images with inline data: names are skipped, and a missing or
                            // undecodable file leaves that bitmap null instead of failing the
                            // load.
                            runCatching { context.assets.open("$imagesFolder/${image.fileName}").use { image.bitmap = BitmapFactory.decodeStream(it) } }
                        }
                        // Font paths join folder, family and extension directly, so the folder
                        // must end with its own separator; a failed font keeps its old typeface.
                        for (font in composition.fonts.values) runCatching {
                            font.typeface = Typeface.createFromAsset(context.assets, "$fontsFolder${font.family}$fontExtension")
                        }
                    }
                }
            }
            loaded.value?.let { result.value.value = it; return }
            // failures counts from 1, so the first call is onRetry(1, exception); a false answer
            // ends the effect with the result left unchanged.
            if (!onRetry(++failures, loaded.exception!!)) return
        }
    }
}
