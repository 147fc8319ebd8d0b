package app.result;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback with the same body as ReloadAction: it pops the back stack.
 */
public final class DismissAction extends Lambda implements Function0 {
   public final NavController navigator;

   public DismissAction(NavController navigator) {
      super(0);
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      this.navigator.popBackStack();
      return Unit.INSTANCE;
   }
}
