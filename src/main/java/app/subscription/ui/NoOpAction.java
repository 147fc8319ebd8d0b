package app.subscription.ui;

import core.UnitValue;

import functions.Action0;

import internal.LambdaBase;

/**
 * Default close action, used when bit 0 of the defaults mask is set. It does nothing.
 */
public final class NoOpAction extends LambdaBase implements Action0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
