package app.subscription.ui;

import core.UnitValue;

import functions.Action0;

import internal.LambdaBase;

/**
 * Default subscribe action, used when bit 1 of the defaults mask is set. It does nothing.
 */
public final class NoOpSecondaryAction extends LambdaBase implements Action0 {
    public static final NoOpSecondaryAction INSTANCE = new NoOpSecondaryAction();

    public NoOpSecondaryAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
