package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import c0.i_2;

/** ColumnKt. */
public final class f_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static f1.w_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, i_2 composer) {
        return new f1.w_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real(), 0));
    }
}
