/*
 * Compose disposal handle that unregisters a PackageRemovedReceiver from its activity when the
 * owning effect leaves composition. The receiver must already be registered with that same
 * activity, or Android throws IllegalArgumentException.
 */
package app.result;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

public final class ReceiverDisposable implements DisposableEffectResult {
   public final Activity activity;
   public final ResultViewModel.PackageRemovedReceiver receiver;

   public ReceiverDisposable(Activity activity, ResultViewModel.PackageRemovedReceiver receiver) {
      this.activity = activity;
      this.receiver = receiver;
   }

   @Override
   public final void dispose() {
      this.activity.unregisterReceiver(this.receiver);
   }
}
