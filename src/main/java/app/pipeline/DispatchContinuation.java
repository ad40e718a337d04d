/*
 * Holds the saved state of a suspended Dispatcher.dispatch call. On resume it stores the result,
 * flags the label and calls dispatch again with itself.
 */
package app.pipeline;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DispatchContinuation extends ContinuationImpl {
    public final Dispatcher dispatcher;
    public int label;
    public Object value;

    public DispatchContinuation(Dispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
