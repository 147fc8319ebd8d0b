package lambdas

import j0.a_2
import runtime.Composer

/** A composable block of one argument (ComposableLambda, or a layout's materializer): j0.a_2, called with the wrapped composer. */
class ComposableBlock(block: Any) : a_2(block) {
    fun invoke(arg: Any?, composer: Composer, changed: Int): Any? = N(arg, composer, changed)
}
