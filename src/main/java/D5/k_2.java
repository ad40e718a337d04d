package D5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** SuspendLambda as the lowered coroutines extend it: the arity of the lambda and its completion. */
public abstract class k_2 extends SuspendLambda {
    public k_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
