package lambdas

import androidx.compose.runtime.Composer
import j0.a_2

/** A layout's materializer (j0.a_2), called with the composer. */
class ComposableBlock(block: Any) : a_2(block) {
    fun invoke(arg: Any?, composer: Composer, changed: Int): Any? = N(arg, composer, changed)
}
