package app.animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import y1.h_2

/** LazyItemScope, as ThreatListItem holds it: a(spec) = Modifier.animateItemPlacement(spec). */
class g_2(private val scope: LazyItemScope) {
    /** The item-placement modifier (t.a_2) carrying the spec as the item's parent data. */
    fun a(spec: SpringSpec<h_2>): Modifier = t.a_2(spec)
}
