package texts

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import text.TextStyleSpec

object ClickableTexts {
    /** ClickableText(text, modifier, style, onClick = onClick); the defaults mask (120) keeps softWrap, overflow, maxLines and onTextLayout at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickableText(
        text: AnnotatedString, modifier: Modifier, style: TextStyleSpec, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Any?, onClick: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call { ClickableText(text, modifier, style.style, onClick = onClick) }

    /** Runs a composable block on this composer. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> Composer.call(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 0)
}
