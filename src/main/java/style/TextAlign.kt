package style

/** A TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlign(value: Int) {
    val align = androidx.compose.ui.text.style.TextAlign.values()[value - 1]
}
