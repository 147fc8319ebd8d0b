package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import c0.i_2;

/** BoxKt. */
public final class d {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints = false) */
    public static f1.w_2 c(Alignment alignment, i_2 composer) {
        return new f1.w_2(BoxKt.rememberBoxMeasurePolicy(alignment, false, composer.real(), 0));
    }
}
