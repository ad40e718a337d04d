/*
 * Holds the saved state of a suspended FlowSource.collectAll call. On resume it stores the result,
 * flags the label and calls collectAll again with itself.
 */
package app.pipeline;

import app.semaphore.SegmentWaiter;
import continuations.ContinuationImpl;
import sources.FlowSource;

public final class FlowContinuation extends ContinuationImpl {
    public final FlowSource flow;
    public int label;
    public FlowSource collector;
    /**
     * Only flow is set at construction; collector, owner and result start at their defaults.
     */
    public SegmentWaiter owner;
    public Object result;

    public FlowContinuation(FlowSource flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectAll(this);
    }
}
