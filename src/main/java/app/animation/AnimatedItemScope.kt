package app.animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import lazylist.AnimateItemPlacementModifier
import lazylist.BoxedIntOffset

/** LazyItemScope, as ThreatListItem holds it: animateItemPlacement(spec) = Modifier.animateItemPlacement(spec). */
class AnimatedItemScope(private val scope: LazyItemScope) {
    /** The item-placement modifier (AnimateItemPlacementModifier) carrying the spec as the item's parent data. */
    fun animateItemPlacement(spec: SpringSpec<BoxedIntOffset>): Modifier = AnimateItemPlacementModifier(spec)
}
