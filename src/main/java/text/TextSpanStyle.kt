package text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** A SpanStyle. The long constructor is called with only textDecoration set (the mask keeps the rest at defaults). */
class TextSpanStyle(val style: SpanStyle) {
    @Suppress("UNUSED_PARAMETER")
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
    ) : this(SpanStyle(textDecoration = textDecoration))

    constructor(brush: Brush) : this(SpanStyle(brush = brush))
}
