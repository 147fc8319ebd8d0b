/*
 * Composable slot content that takes a String, checks only that it is non-null, and draws a fixed
 * drawable resource. When the masked flags equal 16 and the composer can skip, the previous output
 * is kept. Otherwise the painter is loaded and shown through Image with a null content
 * description, which marks it as decorative. SizeModifiers.size sets its size from 15 and 18.
 */
package app.result;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.soltara.security.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layouts.SizeModifiers;

public final class TrustlookLogoContent extends Lambda implements Function3 {
   public static final TrustlookLogoContent INSTANCE = new TrustlookLogoContent();

   public TrustlookLogoContent() {
      super(3);
   }

   @Override
   public final Object invoke(Object labelObject, Object composerObject, Object changedObject) {
      String label = (String)labelObject;
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      Intrinsics.checkNotNullParameter(label, "it");
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_trustlook_logo, composer, 0), null, SizeModifiers.size(Modifier.Companion, 15, 18), null, null, 0.0F, null, composer, 440, 120);
      }

      return Unit.INSTANCE;
   }
}
