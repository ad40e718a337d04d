/*
 * A stateless CoroutineContext.Key with no members, meant to be shared through INSTANCE.
 */
package app.pipeline;

import coroutines.CoroutineContext;

public final class PipelineKey implements CoroutineContext.Key {
    public static final PipelineKey INSTANCE = new PipelineKey();

    public PipelineKey() {
    }
}
