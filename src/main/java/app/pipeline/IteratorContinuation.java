/*
 * Holds the saved state of a suspended ErrorResult.resolve call, including an iterator and a saved
 * value.
 */
package app.pipeline;

import continuations.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import results.ErrorResult;

public final class IteratorContinuation extends ContinuationImpl {
    public int label;
    public Serializable savedValue;
    public Iterator iterator;
    public Object result;

    public IteratorContinuation(Continuation completion) {
        // No owner object is kept; resuming reaches the static resolve method directly.
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // resolve is called again with two null arguments and this continuation.
        return ErrorResult.resolve(null, null, this);
    }
}
