/*
 * Shared do-nothing action: invoking INSTANCE only returns Unit. subscribeContent uses it in place
 * of onClose when bit 0 of its defaults mask is set.
 */
package app.subscription.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
