package app.subscription.ui;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

public final class SubscribeComposables {
    /**
     * Shared composable block for the subscribe destination, built once around the singleton
     * lambda.
     */
    public static final ComposableBlock subscribeLambda = ComposableBlocks.create(507905621, SubscribeSingletonLambda.INSTANCE, false);
}
