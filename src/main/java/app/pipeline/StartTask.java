/*
 * A suspend lambda over a flow collector whose only effect is to start the Job it was built with,
 * then finish with Unit. It never suspends.
 */
package app.pipeline;

import kotlin.jvm.functions.Function2;
import app.update.ui.ComposeHelpers;
import async.Job;
import continuations.SuspendLambda;
import core.Unit;
import flow.FlowCollector;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class StartTask extends SuspendLambda implements Function2 {
    public final Job value;

    public StartTask(Job value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        // The collector argument is not kept, and every new instance shares the same Job.
        return new StartTask(this.value, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Builds a fresh instance for each call and runs it at once with Unit as the resume
        // result.
        return ((StartTask) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(result);
        // start runs each time the lambda runs, so invoking the lambda twice calls start on the
        // same Job twice.
        this.value.start();
        return Unit.INSTANCE;
    }
}
