/*
 * A suspend predicate that compares signals against a bound signal fixed at construction. It
 * answers true only for a ResultWrapper whose priority is at most the bound's priority.
 */
package app.pipeline;

import kotlin.jvm.functions.Function2;
import app.update.ui.ComposeHelpers;
import continuations.SuspendLambda;
import core.Unit;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class MatchCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final Signal bound;

    public MatchCollector(Signal signal, Continuation continuation) {
        super(2, continuation);
        this.bound = signal;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The bound carries over to each new instance, and the incoming signal is stored in value,
        // so every call compares against the same bound.
        MatchCollector matchCollector = new MatchCollector(this.bound, continuation);
        matchCollector.value = value;
        return matchCollector;
    }

    @Override
    public final Object invoke(Object signal, Object completion) {
        return ((MatchCollector) create((Signal) signal, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(result);
        Signal signal = (Signal) this.value;
        // Example: with a bound of priority 2, a ResultWrapper of priority 1 or 2 gives TRUE and
        // one of priority 3 gives FALSE. ClosedSignal.INSTANCE gives FALSE, since it is not a
        // ResultWrapper. A null bound throws NullPointerException only when a ResultWrapper
        // arrives, because && skips the priority read otherwise.
        return Boolean.valueOf((signal instanceof ResultWrapper) && signal.priority <= this.bound.priority);
    }
}
