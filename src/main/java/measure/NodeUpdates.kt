/*
 * Replays the node-update steps of an inline Layout for Java callers. Each value is applied to the
 * current node through its setter, reusing is then enabled, and an UpdaterBox is returned.
 * ComposableBlock later turns that box into a real SkippableUpdater when the materializer runs.
 */
package measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import lambdas.ComposableBlock

/** The steps of the inline Layout, for Java callers: set the node's values, enableReusing(), then the SkippableUpdater. */
@Suppress("UNCHECKED_CAST")
object NodeUpdates {
    /** Updater.set(value, setter) on the current node */
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Any) = Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)

    @JvmStatic
    fun updateViewConfiguration(composer: Composer, viewConfiguration: Any?, setViewConfiguration: Any, c: Composer): UpdaterBox<Any> {
        set(composer, viewConfiguration, setViewConfiguration)
        composer.enableReusing()
        return UpdaterBox(composer)
    }

    /**
     * Sets policy, density and layout direction in that order, then finishes through
     * updateViewConfiguration; the extra composer arguments are not used.
     */
    @JvmStatic
    fun update(composer: Composer, policy: Any?, setPolicy: Any, c1: Composer, density: Any?, setDensity: Any, c2: Composer, direction: Any?,
               setDirection: Any, c3: Composer, viewConfiguration: Any?, setViewConfiguration: Any, c4: Composer): UpdaterBox<Any> {
        set(composer, policy, setPolicy)
        set(composer, density, setDensity)
        set(composer, direction, setDirection)
        return updateViewConfiguration(composer, viewConfiguration, setViewConfiguration, c4)
    }

    /** materializer(updater, composer, 0), then startReplaceableGroup(key). */
    @JvmStatic
    fun materialize(changed: Int, materializer: ComposableBlock, updater: Any?, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        // The group opened here is left open for the caller to end after the layout's content.
        composer.startReplaceableGroup(key)
    }
}
