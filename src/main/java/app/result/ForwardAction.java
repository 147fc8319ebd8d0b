/*
 * Wraps a zero-argument callback, so invoking this lambda runs the callback once and then returns
 * Unit.
 */
package app.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   public ForwardAction(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
