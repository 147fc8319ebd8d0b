package app.result;

// Composable lambda singletons used by the result screen.
public final class ResultScreenContent {
   public static final j0.a_2 content;

   static {
      // The preview lambda is built but never stored in a field.
      j0.b_2.c(1159962029, ResultScreenPreview.INSTANCE, false);
      content = j0.b_2.c(695447723, TrustlookLogoContent.INSTANCE, false);
   }
}
