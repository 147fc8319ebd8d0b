/*
 * Shared do-nothing action: invoking INSTANCE only returns Unit. subscribeContent uses it in place
 * of onSubscribe when bit 1 of its defaults mask is set.
 */
package app.subscription.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpSecondaryAction extends Lambda implements Function0 {
    public static final NoOpSecondaryAction INSTANCE = new NoOpSecondaryAction();

    public NoOpSecondaryAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
