/*
 * Shared mapper that returns the negated int value of a Number, e.g. 3 gives -3; Integer.MIN_VALUE
 * overflows and comes back unchanged.
 */
package app.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegativeIndexMapper extends Lambda implements Function1 {
   public static final NegativeIndexMapper INSTANCE = new NegativeIndexMapper();

   public NegativeIndexMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return Integer.valueOf(-((Number)value).intValue());
   }
}
