/*
 * A suspend predicate over signals. Each call copies the signal into a fresh instance, and the
 * result is true unless that signal is an EndSignal.
 */
package app.pipeline;

import kotlin.jvm.functions.Function2;
import app.update.ui.ComposeHelpers;
import continuations.SuspendLambda;
import core.Unit;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class FilterCollector extends SuspendLambda implements Function2 {
    public Object value;

    public FilterCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FilterCollector filterCollector = new FilterCollector(2, continuation);
        // Each instance keeps its own signal in value, so repeated calls of the lambda never share
        // state.
        filterCollector.value = value;
        return filterCollector;
    }

    @Override
    public final Object invoke(Object signal, Object completion) {
        return ((FilterCollector) create((Signal) signal, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(result);
        // Example: a ResultWrapper gives TRUE and an EndSignal gives FALSE. A null signal also
        // gives TRUE, because instanceof is false for null.
        return Boolean.valueOf(!(this.value instanceof EndSignal));
    }
}
