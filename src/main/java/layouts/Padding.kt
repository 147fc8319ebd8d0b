package layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.UiModifier

/** Modifier.padding(start, top, end, bottom) in dp. */
class Padding(start: Float, top: Float, end: Float, bottom: Float) :
    UiModifier(Modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
