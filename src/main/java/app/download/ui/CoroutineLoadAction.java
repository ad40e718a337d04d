/*
 * Suspend lambda used with a coroutine builder. invoke builds a fresh copy bound to the given
 * continuation and runs it once, and that run starts a separate SeasonsLoader job through
 * BuildersKt.launch.
 */
package app.download.ui;

import app.continuation.SuspendLambda;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.update.ui.ComposeHelpers;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that launches SeasonsLoader for slug and returns immediately. The load's result
 * or failure is not observed here.
 */
public final class CoroutineLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WatchViewModel viewModel;
   public final String slug;

   public CoroutineLoadAction(WatchViewModel viewModel, String slug, Continuation continuation) {
      // Arity 2 matches the scope and continuation pair that invoke receives.
      super(2, continuation);
      this.viewModel = viewModel;
      this.slug = slug;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CoroutineLoadAction(this.viewModel, this.slug, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke makes a new instance through create, so this object can be started more than
      // once without the runs sharing state.
      return ((CoroutineLoadAction)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the resume result carries a failure it is rethrown here, before anything is launched.
      ComposeHelpers.throwOnFailure(result);
      WatchViewModel model = this.viewModel;
      String key = this.slug;
      // The two nulls and the trailing 3 go straight to launch, and SeasonsLoader receives null as
      // its own continuation.
      BuildersKt.launch(androidx.lifecycle.V_2.j(model), null, null, new SeasonsLoader(model, key, null), 3);
      return Unit.INSTANCE;
   }
}
