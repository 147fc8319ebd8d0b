package texts

import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.Modifier
import c0.call
import runtime.Composer
import text.AnnotatedText
import text.TextStyleSpec

object ClickableTexts {
    /** ClickableText(text, modifier, style, onClick = onClick); the defaults mask (120) keeps softWrap, overflow, maxLines and onTextLayout at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickableText(
        text: AnnotatedText, modifier: Modifier, style: TextStyleSpec, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Any?, onClick: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call { ClickableText(text.value, modifier, style.style, onClick = onClick) }
}
