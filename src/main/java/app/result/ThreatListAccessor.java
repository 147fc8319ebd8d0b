/*
 * Reads the element at the given index, throwing IndexOutOfBoundsException when the index is out
 * of range, and otherwise returns null.
 */
package app.result;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreatListAccessor extends Lambda implements Function1 {
   public final List threats;

   public ThreatListAccessor(List threats) {
      super(1);
      this.threats = threats;
   }

   @Override
   public final Object invoke(Object indexObject) {
      int index = ((Number)indexObject).intValue();
      this.threats.get(index);
      return null;
   }
}
