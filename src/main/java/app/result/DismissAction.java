package app.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback with the same body as ReloadAction: navigator.j() pops the back stack.
 */
public final class DismissAction extends Lambda implements Function0 {
   public final b3.j_2 navigator;

   public DismissAction(b3.j_2 navigator) {
      super(0);
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      this.navigator.j();
      return Unit.INSTANCE;
   }
}
