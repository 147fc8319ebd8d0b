package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import c0.p2_2

/** ComposableLambda, or the Function3 that materializerOf returns; N is invoke. */
@Suppress("UNCHECKED_CAST")
open class a_2(private val f: Any) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        if (f is ComposableLambda) f(p1, p2 as Composer, p3 as Int) else (f as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)

    /** invoke, with the updater's box handed on as the real SkippableUpdater. */
    fun N(p1: Any?, p2: Any?, p3: Any?): Any? =
        invoke(if (p1 is p2_2<*>) SkippableUpdater<Any>(p1.a) else p1, p2, p3)
}
