/*
 * Shows the subscription screen for a navigation back stack entry. The entry must be non-null.
 * subscribeContent is called with null actions, changed 0 and defaults mask 3, which sets bits 0
 * and 1, so both onClose and onSubscribe become no-op actions. SubscribeComposables wraps the
 * single INSTANCE.
 */
package app.subscription.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscribeSingletonLambda extends Lambda implements Function3 {
    public static final SubscribeSingletonLambda INSTANCE = new SubscribeSingletonLambda();

    public SubscribeSingletonLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        SubscribeScreenKt.subscribeContent(null, null, composer, 0, 3);
        return Unit.INSTANCE;
    }
}
