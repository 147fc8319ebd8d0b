/*
 * Adapts material3 Text for Java callers that pass a composer, changed flags and a defaults
 * bitmask in place of Kotlin default arguments. The String overload wraps its text in an
 * AnnotatedString and rewrites the mask into the layout the AnnotatedString overload uses. That
 * overload picks either the caller's argument or Text's default for each bit, then calls Text on
 * the given composer. Colors arrive as raw Longs turned into Color, and text units arrive as
 * packed Longs read back through TextUnits.unpacked.
 */
package texts

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import lambdas.call
import text.TextStyleSpec
import text.TextUnits

/** Text(...) for Java callers. Colors and text units come as their raw Long values; a set bit of the defaults mask takes Text's default. */
object Texts {
    /**
     * Bits 0 to 14 of the mask mean the same in both overloads, and bits from 15 move up one
     * place. Bit 15 is then set, so inlineContent takes its empty default. For example, defaults
     * 0x18000 (onTextLayout and style defaulted) becomes 0x8000 or (3 shl 16) = 0x38000, which
     * defaults inlineContent, onTextLayout and style.
     */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: FontFamily?,
          letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        text(AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, null, onTextLayout, style, composer, changed, changed1, (defaults and 0x7FFF) or (defaults shr 15 shl 16) or (1 shl 15))

    /** Text(AnnotatedString, ...); the defaults bits from 15 on sit one place higher than in text(String) (inlineContent is bit 15). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun text(text: Any, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: FontFamily?,
          letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: Any?, style: Any?,
          composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // A clear bit means the caller's value is used. With defaults 0b110, the modifier and
        // color take their defaults and every other argument is passed through.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val weight = fontWeight as FontWeight?
        composer.call {
            // A given modifier or inlineContent must not be null, or the !! throws. Overflow code
            // 2 maps to Ellipsis and 3 to Visible; any other code, or a defaulted one, gives Clip.
            // A given style may be a TextStyleSpec, which is unwrapped to its style, or a plain
            // TextStyle. The default style is read from LocalTextStyle inside the composition.
            Text(
                text as AnnotatedString,
                if (given(1)) modifier!! else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(3)) TextUnits.unpacked(fontSize) else TextUnit.Unspecified,
                if (given(4)) fontStyle as FontStyle? else null,
                if (given(5)) weight else null,
                if (given(6)) fontFamily else null,
                if (given(7)) TextUnits.unpacked(letterSpacing) else TextUnit.Unspecified,
                if (given(8)) textDecoration else null,
                if (given(9)) textAlign as TextAlign? else null,
                if (given(10)) TextUnits.unpacked(lineHeight) else TextUnit.Unspecified,
                if (given(11) && overflow == 2) TextOverflow.Ellipsis else if (given(11) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                if (given(15)) inlineContent!! else mapOf(),
                if (given(16)) onTextLayout as (androidx.compose.ui.text.TextLayoutResult) -> Unit else ({}),
                if (given(17)) (style as? TextStyleSpec)?.style ?: style as TextStyle else LocalTextStyle.current,
            )
        }
    }
}
