package app.subscription.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block for featureItem. It keeps the feature text and the caller's original change flags
 * so a recomposition reruns the item with the same input.
 */
public final class FeatureItemContent extends Lambda implements Function2 {
    public final String feature;
    public final int changed;

    public FeatureItemContent(String str, int i) {
        super(2);
        feature = str;
        changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags before the rerun. The incoming p2 value is read but not
        // used.
        SubscribeScreenKt.featureItem(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, feature);
        return Unit.INSTANCE;
    }
}
