package n0

import androidx.compose.ui.Alignment

/** BiasAlignment, with its Horizontal (a_2) and Vertical (b_3) forms. */
class b_2(a: Alignment) : Alignment by a {
    class a_2(h: Alignment.Horizontal) : Alignment.Horizontal by h
    class b_3(v: Alignment.Vertical) : Alignment.Vertical by v
}
