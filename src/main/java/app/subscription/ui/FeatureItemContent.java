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

    public FeatureItemContent(String feature, int changed) {
        super(2);
        this.feature = feature;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is set on the stored flags before the rerun. The incoming flags are read but not
        // used.
        SubscribeScreenKt.featureItem(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, feature);
        return Unit.INSTANCE;
    }
}
