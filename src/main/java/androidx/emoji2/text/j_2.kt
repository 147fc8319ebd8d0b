@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.emoji2.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import c0.call
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieDynamicProperties
import n0.f_2

/** Static helpers of Compose runtime, ui, foundation and lottie-compose that R8 merged here. Text units are their packed Long. */
object j_2 {
    /** Updater.set(value, setter) on the current node */
    @JvmStatic
    fun h0(composer: Composer, value: Any?, setter: Any) =
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)

    /** LottieAnimation(composition, progress, modifier, ..., contentScale, ...) of lottie-compose 6.0; renderMode 0 is AUTOMATIC. */
    @JvmStatic
    fun e(composition: LottieComposition?, progress: Float, modifier: Modifier, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean,
          enableMergePaths: Boolean, renderMode: Int, maintainOriginalImageBounds: Boolean, dynamicProperties: LottieDynamicProperties?,
          alignment: androidx.compose.ui.Alignment?, contentScale: ContentScale, clipToCompositionBounds: Boolean, composer: Composer,
          changed: Int, changed1: Int, defaults: Int) = composer.call {
        LottieAnimation(composition, { progress }, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
            RenderMode.values()[renderMode], maintainOriginalImageBounds, dynamicProperties,
            alignment ?: androidx.compose.ui.Alignment.Center, contentScale, clipToCompositionBounds)
    }

    /** padding(start, top, end = default, bottom) with the defaults mask of padding-qDBjuR0$default */
    @JvmStatic
    fun X(m: Modifier, start: Float, top: Float, bottom: Float, defaults: Int) = f_2(
        m.padding(if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp, 0.dp, if (defaults and 8 != 0) 0.dp else bottom.dp)
    )

    @JvmStatic
    fun W(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = f_2(m.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun V(m: Modifier, horizontal: Float, vertical: Float) = f_2(m.padding(horizontal.dp, vertical.dp))

    /** n.sp, packed */
    @JvmStatic
    fun M(n: Int): Long = U(n.toFloat(), 0x100000000L)

    /** TextUnit(value, type), packed: the type in the high bits, the float's bits in the low ones */
    @JvmStatic
    fun U(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

}
