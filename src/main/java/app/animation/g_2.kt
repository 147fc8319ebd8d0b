package app.animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import y1.h_2

/** LazyItemScope, as ThreatListItem holds it: a(spec) = Modifier.animateItemPlacement(spec). */
class g_2(private val scope: LazyItemScope) {
    /** The spec's threshold comes boxed as h_2 and is handed on as the IntOffset it holds. */
    @OptIn(ExperimentalFoundationApi::class)
    fun a(spec: SpringSpec<h_2>): Modifier = with(scope) {
        Modifier.animateItemPlacement(spring(spec.dampingRatio, spec.stiffness, spec.visibilityThreshold?.value))
    }
}
