package app.result;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that pops the back stack; DismissAction has the same body.
 */
public final class ReloadAction extends Lambda implements Function0 {
   public final NavController navigator;

   public ReloadAction(NavController navigator) {
      super(0);
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      this.navigator.popBackStack();
      return Unit.INSTANCE;
   }
}
