/*
 * Shared mapper with the same body as IndexIdentity: any Number becomes its int value, so 4 maps
 * to 4 and 2.9 to 2.
 */
package app.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexIdentityAlt extends Lambda implements Function1 {
   public static final IndexIdentityAlt INSTANCE = new IndexIdentityAlt();

   public IndexIdentityAlt() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return Integer.valueOf(((Number)value).intValue());
   }
}
