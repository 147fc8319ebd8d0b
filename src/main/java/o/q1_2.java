package o;

import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.unit.IntOffset;

/** VisibilityThresholdsKt: a() = IntOffset.VisibilityThreshold (packed). */
public final class q1_2 {
    public static long a() {
        return VisibilityThresholdsKt.getVisibilityThreshold(IntOffset.Companion);
    }
}
