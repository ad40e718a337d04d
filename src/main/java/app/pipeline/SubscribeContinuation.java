/*
 * Holds the saved state of a suspended Pipeline.subscribe call. On resume it stores the result,
 * flags the label and calls subscribe again with itself.
 */
package app.pipeline;

import async.Subscription;
import continuations.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public final Pipeline pipeline;
    public int label;
    public Object savedValue;
    public Pipeline owner;
    public Subscription value;
    /**
     * Only pipeline is set at construction; savedValue, owner and value start at their defaults.
     */
    public Object result;

    public SubscribeContinuation(Pipeline pipeline, ContinuationImpl completion) {
        super(completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // subscribe is static and receives null as its middle argument.
        return Pipeline.subscribe(this.pipeline, null, this);
    }
}
