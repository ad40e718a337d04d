/*
 * Holds the saved state of a suspended RealImageLoader.execute call. On resume it stores the
 * result, flags the label and calls execute again with itself.
 */
package app.registry;

import android.graphics.Bitmap;
import continuations.ContinuationImpl;
import loading.Options;
import loading.Request;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public final RealImageLoader loader;
    public int label;
    public RealImageLoader owner;
    public Options options;
    public Request request;
    public Bitmap bitmap;
    public Object result;
    /**
     * Only loader is fixed at construction; owner, options, request, bitmap and target start null.
     */
    public Target target;

    public BitmapLoadContinuation(RealImageLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // execute is static and receives null and 0 as its middle arguments, with the loader
        // passed explicitly.
        return RealImageLoader.execute(this.loader, null, 0, this);
    }
}
