/*
 * Holds the saved state of a suspended FlowSource.drain call. On resume it stores the result,
 * flags the label and calls drain again with itself.
 */
package app.pipeline;

import continuations.ContinuationImpl;
import sources.FlowSource;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final FlowSource flow;
    public int label;
    public Object value;
    /**
     * Only flow is set at construction; label, value and owner start at their defaults.
     */
    public FlowSource owner;

    public FlowCollectContinuation(FlowSource flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.drain(this);
    }
}
