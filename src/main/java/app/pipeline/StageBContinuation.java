/*
 * Holds the saved state of a suspended Pipeline.runStageB call. On resume it stores the result,
 * flags the label and calls runStageB again.
 */
package app.pipeline;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StageBContinuation extends ContinuationImpl {
    public final Pipeline stage;
    public int label;
    public boolean suspended;
    public Signal state;
    /**
     * Only stage is set at construction; suspended, state and owner start at their defaults.
     */
    public Pipeline owner;
    public Object result;

    public StageBContinuation(Pipeline stage, Continuation completion) {
        super(completion);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // runStageB is static, so the stage is passed explicitly, with false as its flag.
        return Pipeline.runStageB(this.stage, false, this);
    }
}
