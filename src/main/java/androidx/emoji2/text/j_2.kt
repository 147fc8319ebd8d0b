@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.emoji2.text

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import c0.call
import c0.i_2
import c0.n1_2
import c0.r0_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieDynamicProperties
import n0.f_2
import y1.k_2

/** Static helpers of Compose runtime, ui, foundation and lottie-compose that R8 merged here. Text units are their packed Long. */
object j_2 {
    /** Updater.set(value, setter) on the current node */
    @JvmStatic
    fun h0(composer: i_2, value: Any?, setter: Any) =
        Updater<Any>(composer.real()).set(if (value is k_2) value.a else value, setter as Any.(Any?) -> Unit)

    @JvmStatic
    fun N() = invalidApplier()

    @JvmStatic
    fun n0(flags: Int): Int = updateChangedFlags(flags)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun <T> G(calculation: () -> T): r0_2<T> = r0_2(derivedStateOf(calculation))

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> R(value: T): n1_2<T> = n1_2(mutableStateOf(value))

    /** LottieAnimation(composition, progress, modifier, ..., contentScale, ...) of lottie-compose 6.0; renderMode 0 is AUTOMATIC. */
    @JvmStatic
    fun e(composition: LottieComposition?, progress: Float, modifier: Modifier, outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean,
          enableMergePaths: Boolean, renderMode: Int, maintainOriginalImageBounds: Boolean, dynamicProperties: LottieDynamicProperties?,
          alignment: androidx.compose.ui.Alignment?, contentScale: ContentScale, clipToCompositionBounds: Boolean, composer: i_2,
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

    /** Spacer(modifier) */
    @JvmStatic
    fun h(m: Modifier, composer: i_2, changed: Int) = composer.call { Spacer(m) }

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun <T> e0(value: T, composer: i_2): State<T> = composer.call { rememberUpdatedState(value) }

    /** statusBarsPadding() */
    @JvmStatic
    fun j0(m: Modifier) = f_2(m.statusBarsPadding())
}
