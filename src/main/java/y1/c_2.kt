package y1

import androidx.compose.ui.unit.Density

/** Density. */
class c_2(d: Density) : Density by d
