package layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

public final class Boxes {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, false, composer.real(), 0);
    }
}
