/*
 * Preview body that renders ResultScreen with every argument null. The final 15 sets one bit for
 * each of the four leading arguments, so each falls back to its default.
 */
package app.result;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultScreenPreview extends Lambda implements Function2 {
   public static final ResultScreenPreview INSTANCE = new ResultScreenPreview();

   public ResultScreenPreview() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // Skips rendering when the flags report no change and the composer allows skipping.
      if ((((Number)changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ResultScreenKt.ResultScreen(null, null, null, null, composer, 0, 15);
      }

      return Unit.INSTANCE;
   }
}
