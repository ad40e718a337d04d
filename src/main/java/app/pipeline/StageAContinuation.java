/*
 * Holds the saved state of a suspended Pipeline.runStageA call. On resume it stores the result,
 * flags the label and calls runStageA again with itself.
 */
package app.pipeline;

import continuations.ContinuationImpl;

public final class StageAContinuation extends ContinuationImpl {
    public final Pipeline stage;
    public int label;
    public Pipeline owner;
    /**
     * Only stage is set at construction; owner and savedInt start at their defaults.
     */
    public int savedInt;
    public Object result;

    public StageAContinuation(Pipeline stage, ContinuationImpl completion) {
        super(completion);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return stage.runStageA(this);
    }
}
