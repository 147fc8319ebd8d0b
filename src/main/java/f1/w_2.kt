package f1

import androidx.compose.ui.layout.MeasurePolicy

/** MeasurePolicy. */
class w_2(p: MeasurePolicy) : MeasurePolicy by p
