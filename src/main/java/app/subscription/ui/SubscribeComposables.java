/*
 * Holds one composable lambda that wraps SubscribeSingletonLambda. It is created with tracking
 * off, once when the class loads, and is used as screen content.
 */
package app.subscription.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubscribeComposables {
    public static final ComposableLambda subscribeLambda = ComposableLambdaKt.composableLambdaInstance(507905621, false, SubscribeSingletonLambda.INSTANCE);
}
