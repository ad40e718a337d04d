/*
 * Suspend lambda whose single run launches a SeasonsLoader for the stored slug and returns at
 * once, without waiting for or reporting the load's outcome.
 */
package app.download.ui;

import app.continuation.SuspendLambda;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.update.ui.ComposeHelpers;
import kotlin.coroutines.Continuation;

public final class LoadSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WatchViewModel viewModel;
   public final String slug;

   public LoadSuspendAction(WatchViewModel viewModel, String slug, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.slug = slug;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadSuspendAction(this.viewModel, this.slug, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // invoke copies the lambda through create for the given continuation and runs the copy,
      // leaving this instance as it was.
      return ((LoadSuspendAction)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure passed in as the resume result is rethrown before anything is launched.
      ComposeHelpers.throwOnFailure(result);
      WatchViewModel model = this.viewModel;
      String key = this.slug;
      // launch receives the two nulls and the 3 as given, and SeasonsLoader gets a null
      // continuation of its own.
      BuildersKt.launch(androidx.lifecycle.V_2.j(model), null, null, new SeasonsLoader(model, key, null), 3);
      return Unit.INSTANCE;
   }
}
