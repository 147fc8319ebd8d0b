package foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** ClickableKt. */
object Clickables {
    /** clickable(interactionSource, indication, onClick = onClick), enabled at its default */
    @JvmStatic
    fun clickable(m: Modifier, source: MutableInteractionSource, indication: Indication?, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int) =
        m.clickable(source, indication, enabled || defaults and 4 != 0, label, onClick = onClick)

    /** clickable(onClick = onClick) */
    @JvmStatic
    fun clickable(m: Modifier, onClick: () -> Unit) = m.clickable(onClick = onClick)
}
