package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class u0_2 {
    public static final ProvidableCompositionLocal b_4 = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal f_4 = AndroidCompositionLocals_androidKt.getLocalView();
}
