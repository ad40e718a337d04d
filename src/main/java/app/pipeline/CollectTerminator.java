/*
 * A two-argument suspend lambda that takes a flow collector and does nothing with it. Each call
 * finishes with Unit once the resume result has passed the failure check.
 */
package app.pipeline;

import kotlin.jvm.functions.Function2;
import app.update.ui.ComposeHelpers;
import continuations.SuspendLambda;
import core.Unit;
import flow.FlowCollector;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CollectTerminator extends SuspendLambda implements Function2 {
    public CollectTerminator(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, so the new instance carries no state besides its
        // continuation.
        return new CollectTerminator(2, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Builds a fresh instance for each call, then runs its body at once with Unit as the
        // resume result.
        return ((CollectTerminator) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point, so after this check it returns Unit on its first run.
        ComposeHelpers.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
