/*
 * Returns the view model's live snapshot list itself rather than a copy, so callers see later
 * removals from it.
 */
package app.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreatStoreAccessor extends Lambda implements Function0 {
   public final ResultViewModel viewModel;

   public ThreatStoreAccessor(ResultViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      return viewModel.threatStore.threats;
   }
}
