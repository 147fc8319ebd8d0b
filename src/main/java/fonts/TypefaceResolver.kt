package fonts

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

private class TypefaceResolver(private val resolver: AndroidParagraphIntrinsics) :
    Lambda<Typeface>(4), Function4<FontFamily?, FontWeight, FontStyle, FontSynthesis, Typeface> {

    override fun invoke(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ): Typeface {
        val result: State<Any> = resolver.fontFamilyResolver.resolve(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis,
        )
        // Only an Immutable result is returned as is. Any other result replaces the resolved typefaces
        // with a tracker chained onto the previous one, and that tracker's typeface is returned.
        return if (result is TypefaceResult.Immutable) result.value as Typeface else {
            resolver.resolvedTypefaces = TypefaceDirtyTracker(result, resolver.resolvedTypefaces)
            resolver.resolvedTypefaces.typeface as Typeface
        }
    }
}
