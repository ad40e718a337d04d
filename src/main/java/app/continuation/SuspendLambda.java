package app.continuation;

import kotlin.coroutines.Continuation;

/** SuspendLambda (as D5.k_2) under the name the anime page's lowered coroutine frames extend. */
public abstract class SuspendLambda extends D5.k_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
