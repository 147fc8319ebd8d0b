/*
 * Builds a Compose TextStyle from packed color and text-unit longs, a font weight and an optional
 * alignment; the remaining constructor parameters are accepted but ignored.
 */
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign as Align
import androidx.compose.ui.unit.TextUnit
import style.TextAlign

/** TextStyle(color, fontSize, fontWeight[, textAlign, lineHeight]); bits 14 and 16 of mask clear set the last two. */
class TextStyleSpec @Suppress("UNUSED_PARAMETER") constructor(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, mask: Int,
) {
    /**
     * For example, mask 0x4000 sets alignment to Unspecified while lineHeight is still unpacked,
     * and mask 0 with a null textAlign also gives Unspecified.
     */
    val style = TextStyle(
        color = Color(color.toULong()),
        fontSize = TextUnits.unpacked(fontSize),
        fontWeight = fontWeight,
        textAlign = if (mask and 0x4000 == 0 && textAlign != null) textAlign.align else Align.Unspecified,
        lineHeight = if (mask and 0x10000 == 0) TextUnits.unpacked(lineHeight) else TextUnit.Unspecified,
    )
}
