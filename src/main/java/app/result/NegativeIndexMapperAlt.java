/*
 * Same body as NegativeIndexMapper: the argument's int value is negated, so 12 becomes -12 and 0
 * stays 0.
 */
package app.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegativeIndexMapperAlt extends Lambda implements Function1 {
   public static final NegativeIndexMapperAlt INSTANCE = new NegativeIndexMapperAlt();

   public NegativeIndexMapperAlt() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return Integer.valueOf(-((Number)value).intValue());
   }
}
