package r

import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource. */
interface l_2 : MutableInteractionSource
