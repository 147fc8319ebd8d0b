package s

import androidx.compose.ui.Modifier

/** FillModifier. */
class j_2(m: Modifier) : Modifier by m
