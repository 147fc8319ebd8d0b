package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

/** ProvidableCompositionLocal; reading it hands back the value in the type the callers cast to. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class d3_2(private val local: CompositionLocal<*>, private val wrap: (Any?) -> Any?) : runtime.CompositionLocal {
    fun a(composer: Composer): Any? = wrap(composer.consume(local))
}
