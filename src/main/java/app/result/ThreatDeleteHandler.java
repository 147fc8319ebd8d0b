/*
 * Callback the result screen invokes with a ThreatData to remove it. Type 1 threats are sent to
 * the system uninstall screen by package name. Any other type is treated as a file path and, if
 * that file exists, deleted on the IO dispatcher by a DeleteThreatDataTask, which also drops the
 * list entry. For type 1 the list is not changed here; PackageRemovedReceiver drops the entry when
 * it receives the package-removed broadcast.
 */
package app.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltara.security.app.engine.model.ThreatData;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ThreatDeleteHandler extends Lambda implements Function1 {
   public final View view;
   public final ResultViewModel viewModel;

   public ThreatDeleteHandler(View view, ResultViewModel viewModel) {
      super(1);
      this.view = view;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object threatObject) {
      ThreatData threatData = (ThreatData)threatObject;
      Intrinsics.checkNotNullParameter(threatData, "threatData");
      // In edit mode, as in a layout preview, the call does nothing.
      if (!this.view.isInEditMode()) {
         Context context = this.view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "view.context");
         // Installed apps are removed through the system uninstall dialog, files are deleted in the background.
         if (threatData.getType() == 1) {
            String packageName = threatData.getPackageName();
            // A type 1 threat without a package name throws here before any intent is sent. The
            // context must also be an Activity for the cast below.
            Intrinsics.checkNotNull(packageName);
            Uri uri = Uri.fromParts("package", packageName, null);
            Intent intent = new Intent("android.intent.action.DELETE", uri);
            ((Activity)context).startActivityForResult(intent, 1);
         } else {
            String filePath = threatData.getFilePath();
            Intrinsics.checkNotNull(filePath);
            File file = new File(filePath);
            // A missing file starts no task, so its entry stays in the list.
            if (file.exists()) {
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteThreatDataTask(file, viewModel, threatData, null));
            }
         }
      }

      return Unit.INSTANCE;
   }
}
