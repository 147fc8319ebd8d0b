/*
 * Row body for a lazily listed threat list. It computes change flags for the item scope and the
 * index, and skips when nothing changed. Otherwise it renders ThreatItem for the threat at that
 * index, with an animated placement modifier and the shared delete callback.
 */
package app.result;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.soltara.security.app.engine.model.ThreatData;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.unit.IntOffset;
import app.animation.AnimatedItemScope;
import lazylist.BoxedIntOffset;

public final class ThreatListItem extends Lambda implements Function4 {
   public final List threats;
   public final Function1 onDelete;
   public final int stateFlags;

   public ThreatListItem(List threats, Function1 onDelete, int stateFlags) {
      super(4);
      this.threats = threats;
      this.onDelete = onDelete;
      this.stateFlags = stateFlags;
   }

   @Override
   public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
      AnimatedItemScope scope = (AnimatedItemScope)scopeObject;
      int index = ((Number)indexObject).intValue();
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$items");
      // Change flags for the item scope and the index.
      int dirty = changed;
      // A zero three-bit slot means the caller gave no change information, so the composer is
      // asked instead. 4 marks the scope as changed and 2 as unchanged; the index slot below uses
      // 32 and 16 the same way.
      if ((changed & 14) == 0) {
         int scopeFlag;
         if (composer.changed(scope)) {
            scopeFlag = 4;
         } else {
            scopeFlag = 2;
         }

         dirty = changed | scopeFlag;
      }

      if ((changed & 112) == 0) {
         int indexFlag;
         if (composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         dirty |= indexFlag;
      }

      // 146 is the all-unchanged pattern under mask 731. For example, scope 2 plus index 16 gives
      // only 18, so the 128 bit must come from the caller's flags before the body can be skipped.
      if ((dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ThreatData threat = (ThreatData)this.threats.get(index);
         // Placement moves use a spring with no bounce and medium-low stiffness, settling within
         // the IntOffset visibility threshold.
         long threshold = VisibilityThresholdsKt.getVisibilityThreshold(IntOffset.Companion);
         // stateFlags << 3 & 896 moves stateFlags bits 4 to 6 into bits 7 to 9, the slot of
         // ThreatItem's third argument; for example, 32 becomes 256.
         ResultScreenKt.ThreatItem(threat, scope.animateItemPlacement(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, new BoxedIntOffset(threshold))), this.onDelete, composer, (dirty & 14) >> 3 & 14 | this.stateFlags << 3 & 896, 0);
      }

      return Unit.INSTANCE;
   }
}
