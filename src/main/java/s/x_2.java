package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import c0.i_2;

/** RowKt. */
public final class x_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static f1.w_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, i_2 composer) {
        return new f1.w_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real(), 0));
    }
}
