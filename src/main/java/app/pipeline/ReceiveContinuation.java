/*
 * Holds the saved state of a suspended ChannelImpl.receive call. On resume it stores the result,
 * flags the label and calls receive again with itself.
 */
package app.pipeline;

import app.semaphore.Semaphore;
import continuations.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public final ChannelImpl channel;
    public int label;
    public boolean sender;
    /**
     * Only channel is set at construction; sender, receiver and result start at their defaults.
     */
    public Semaphore receiver;
    public Object result;

    public ReceiveContinuation(ChannelImpl channel, ContinuationImpl completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // receive is re-entered with null as its first argument.
        return this.channel.receive(null, this);
    }
}
