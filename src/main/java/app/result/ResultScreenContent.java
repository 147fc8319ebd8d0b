/*
 * The static initializer builds the composable lambda held in content, which wraps
 * TrustlookLogoContent; every use shares that one instance, created when the class loads.
 */
package app.result;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda singletons used by the result screen.
public final class ResultScreenContent {
   public static final ComposableLambda content;

   static {
      ComposableLambdaKt.composableLambdaInstance(1159962029, false, ResultScreenPreview.INSTANCE);
      content = ComposableLambdaKt.composableLambdaInstance(695447723, false, TrustlookLogoContent.INSTANCE);
   }
}
