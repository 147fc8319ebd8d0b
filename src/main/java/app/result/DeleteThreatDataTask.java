/*
 * Background coroutine body that deletes one threat's file and removes that threat from the view
 * model's observable list, but only when the deletion succeeds. invoke builds a fresh copy through
 * create and then runs invokeSuspend once with Unit. There is no suspension point, so all the work
 * finishes in that single call.
 */
package app.result;

import kotlin.ResultKt;
import kotlin.Unit;
import com.soltara.security.app.engine.model.ThreatData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.soltara.security.app.ui.screen.result.ResultViewModel$deleteThreatData$1", f = "ResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteThreatDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;
   public final ResultViewModel viewModel;
   public final ThreatData threat;

   public DeleteThreatDataTask(File file, ResultViewModel viewModel, ThreatData threat, Continuation<? super DeleteThreatDataTask> continuation) {
      super(2, (Continuation)continuation);
      this.file = file;
      this.viewModel = viewModel;
      this.threat = threat;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DeleteThreatDataTask)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any file is touched.
      ResultKt.throwOnFailure(result);
      // File.delete returns false on failure instead of throwing, so a file that cannot be deleted
      // leaves its threat in the list.
      if (this.file.delete()) {
         this.viewModel.threatStore.threats.remove(this.threat);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new DeleteThreatDataTask(this.file, this.viewModel, this.threat, (Continuation)completion);
   }
}
