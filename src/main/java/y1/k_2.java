package y1;

import androidx.compose.ui.unit.LayoutDirection;

/** LayoutDirection (an enum, so held in a). */
public final class k_2 {
    public final LayoutDirection a;

    public k_2(LayoutDirection direction) {
        a = direction;
    }
}
