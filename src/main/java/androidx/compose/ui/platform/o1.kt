package androidx.compose.ui.platform

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import c0.d3_2
import y1.c_2
import y1.k_2

/** CompositionLocalsKt. */
object o1 {
    /** LocalDensity */
    @JvmField val e_4 = d3_2(LocalDensity) { c_2(it as Density) }
    /** LocalLayoutDirection */
    @JvmField val k_3 = d3_2(LocalLayoutDirection) { k_2(it as LayoutDirection) }
    /** LocalViewConfiguration */
    @JvmField val p_3 = d3_2(LocalViewConfiguration) { e3_2(it as ViewConfiguration) }
    /** LocalUriHandler */
    @JvmField val o_3 = d3_2(LocalUriHandler) { y2_2(it as UriHandler) }
}
