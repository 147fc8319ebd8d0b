/*
 * Creates composable lambda wrappers around EmptyContentLambda and LogoContentLambda once, at
 * class load, and keeps the logo wrapper in screenEntry for other code to reuse.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeEntries {
    public static final ComposableLambda screenEntry;

    static {
        ComposableLambdaKt.composableLambdaInstance(-1693138717, false, EmptyContentLambda.INSTANCE);
        screenEntry = ComposableLambdaKt.composableLambdaInstance(1778684922, false, LogoContentLambda.INSTANCE);
    }
}
