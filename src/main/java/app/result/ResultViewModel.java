/*
 * Holds the result screen's threats in a Compose snapshot list, so any UI reading it recomposes
 * when it changes. The list is seeded once from saved state at construction. Entries are removed
 * later, either by the package-removal receiver here or by file-deletion tasks that hold this same
 * view model.
 */
package app.result;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.soltara.security.app.engine.model.ThreatData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.internal.Intrinsics;

public final class ResultViewModel extends ViewModel {
   public final ThreatStore threatStore = new ThreatStore();

   public ResultViewModel() {
      // An empty handle stores nothing under the key, so the list starts empty.
      this(new SavedStateHandle());
   }

   public ResultViewModel(SavedStateHandle savedStateHandle) {
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      // An absent key yields null and leaves the list empty. A present list has its elements added
      // to the separate snapshot list.
      List savedThreats = (List)savedStateHandle.get("threat_data_list");
      if (savedThreats != null) {
         this.threatStore.threats.addAll((Collection)savedThreats);
      }

   }

   public final class ThreatStore {
      public final SnapshotStateList<ThreatData> threats = new SnapshotStateList<>();
   }

   public static final class PackageRemovedReceiver extends BroadcastReceiver {
      public final ResultViewModel viewModel;

      public PackageRemovedReceiver(ResultViewModel viewModel) {
         Intrinsics.checkNotNullParameter(viewModel, "viewModel");
         this.viewModel = viewModel;
      }

      // Drops the removed app's threat from the list; package updates are ignored.
      @Override
      public final void onReceive(Context context, Intent intent) {
         Intrinsics.checkNotNullParameter(context, "context");
         // A null intent is ignored as well.
         if (intent != null && !intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
            // A package broadcast's data URI has the form package:<name>, so its scheme-specific
            // part is the package name. Without a URI the name falls back to an empty string,
            // which keeps the comparison below null-free.
            Uri data = intent.getData();
            String schemeSpecificPart;
            if (data != null) {
               schemeSpecificPart = data.getSchemeSpecificPart();
            } else {
               schemeSpecificPart = null;
            }

            String packageName = schemeSpecificPart;
            if (schemeSpecificPart == null) {
               packageName = "";
            }

            Iterator<ThreatData> iterator = viewModel.threatStore.threats.iterator();

            Object match = null;
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               ThreatData threat = (ThreatData)candidate;
               boolean matches;
               // Only type 1 entries are matched, by package name. The search stops at the first
               // match, so each broadcast removes at most one entry.
               if (threat.getType() == 1 && Intrinsics.areEqual(threat.getPackageName(), packageName)) {
                  matches = true;
               } else {
                  matches = false;
               }

               if (matches) {
                  match = candidate;
                  break;
               }
            }

            ThreatData removedThreat = (ThreatData)match;
            if (removedThreat != null) {
               viewModel.threatStore.threats.remove(removedThreat);
            }
         }

      }
   }
}
