/*
 * Pairs a font family resolver with the chain of typefaces it resolved; Resolver maps family,
 * weight, style and synthesis to a State holding the typeface.
 */
package fonts

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** AndroidParagraphIntrinsics: its font family resolver and the typefaces it resolved. */
class AndroidParagraphIntrinsics(val fontFamilyResolver: Resolver, var resolvedTypefaces: TypefaceDirtyTracker) {
    fun interface Resolver {
        fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis): State<Any>
    }
}
