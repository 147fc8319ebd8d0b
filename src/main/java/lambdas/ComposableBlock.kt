package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import measure.UpdaterBox

/** A layout's materializer (a ComposableLambda or a Function3), called with the composer; an updater in its box goes on as the real SkippableUpdater. */
@Suppress("UNCHECKED_CAST")
class ComposableBlock(private val block: Any) {
    fun invoke(arg: Any?, composer: Composer, changed: Int): Any? {
        val updater = if (arg is UpdaterBox<*>) SkippableUpdater<Any>(arg.composer) else arg
        return if (block is ComposableLambda) block(updater, composer, changed) else (block as Function3<Any?, Any?, Any?, Any?>)(updater, composer, changed)
    }
}
