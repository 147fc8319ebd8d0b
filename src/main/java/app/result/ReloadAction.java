package app.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that pops the back stack through navigator.j(); DismissAction has the same body.
 */
public final class ReloadAction extends Lambda implements Function0 {
   public final b3.j_2 navigator;

   public ReloadAction(b3.j_2 navigator) {
      super(0);
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      this.navigator.j();
      return Unit.INSTANCE;
   }
}
