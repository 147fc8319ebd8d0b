package r

import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSourceImpl. */
class m_2 : l_2, MutableInteractionSource by MutableInteractionSource()
