package app.result;

import b8.Unit;
import l8.Function0;
import m8.Lambda;

public final class ForwardAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   public ForwardAction(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object x() {
      // Delegates to callback and discards its result, always returning Unit.
      this.callback.x();
      return Unit.INSTANCE;
   }
}
