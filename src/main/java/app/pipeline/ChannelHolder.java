/*
 * Bundles a coroutine scope, a job, a channel and a PathBuilder, and ties the holder to the
 * scope's lifetime. The constructor registers a CompletionHandler, built from the cancel scope and
 * this holder, on the job found in the scope's context.
 */
package app.pipeline;

import app.channels.Channel;
import app.graphics.CancelScope;
import app.graphics.CompletionHandler;
import app.graphics.PathBuilder;
import async.CoroutineScope;
import async.JobHandle;
import async.JobKey;
import factories.UserMapper;

public final class ChannelHolder {
    public final ChannelJob job;
    public final CoroutineScope scope;
    public final Channel channel;
    public final PathBuilder lock;

    public ChannelHolder(CoroutineScope scope, CancelScope cancelScope, ChannelJob job) {
        this.scope = scope;
        this.job = job;
        this.channel = UserMapper.create(Integer.MAX_VALUE, 6, null);
        this.lock = new PathBuilder(19);
        // The job is looked up under JobKey.KEY and cast to JobHandle.
        JobHandle contextJob = (JobHandle) scope.getCoroutineContext().get(JobKey.KEY);
        // A scope whose context holds no job gets no completion handler, so nothing is registered
        // for it.
        if (contextJob != null) {
            contextJob.invokeOnCompletion(new CompletionHandler(cancelScope, this, 3));
        }
    }
}
