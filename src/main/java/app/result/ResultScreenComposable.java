/*
 * Navigation destination body for the result screen. It looks up the host View and the previous
 * back-stack entry, and keeps one ResultViewModel across recompositions. It hands that view model
 * to ResultScreen along with two back-stack-popping callbacks and a delete handler bound to the
 * view. The threats shown therefore come from whatever the previous entry's saved state holds
 * under threat_data_list.
 */
package app.result;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultScreenComposable extends Lambda implements Function3 {
   public final androidx.navigation.NavController navigator;

   public ResultScreenComposable(androidx.navigation.NavHostController navigator) {
      super(3);
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
      androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry)entryObject;
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      Intrinsics.checkNotNullParameter(entry, "it");
      // The View supplies the Context that ThreatDeleteHandler later casts to an Activity.
      View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
      androidx.navigation.NavBackStackEntry backStackEntry = androidx.activity.n_2.rememberPreviousBackStackEntry(navigator, composer);
      // The view model is built once and remembered, seeded from the back-stack entry's saved state.
      composer.startReplaceableGroup(-1029);
      Object remembered = composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = new ResultViewModel((SavedStateHandle)backStackEntry.getSavedStateHandle());
         composer.updateRememberedValue(remembered);
      }
      composer.endReplaceableGroup();
      ResultViewModel viewModel = (ResultViewModel)remembered;
      // ReloadAction and DismissAction both pop the back stack, so either callback returns to the
      // previous destination.
      ResultScreenKt.ResultScreen(viewModel, new ReloadAction(navigator), new DismissAction(navigator), new ThreatDeleteHandler(view, viewModel), composer, 8, 0);
      return Unit.INSTANCE;
   }
}
