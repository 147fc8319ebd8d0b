package spacing

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.SpaceBetween. */
object SpacedArrangement : Arrangement.HorizontalOrVertical by Arrangement.SpaceBetween
