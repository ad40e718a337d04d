/*
 * A coroutine exception handler registered under ExceptionHandlerKey.KEY that keeps a reference to
 * its image loader.
 */
package app.registry;

import async.CoroutineExceptionHandler;
import async.ExceptionHandlerKey;
import coroutines.AbstractContextElement;
import coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final RealImageLoader owner;

    public ErrorHandler(RealImageLoader realImageLoader) {
        super(ExceptionHandlerKey.KEY);
        this.owner = realImageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exc) {
        // The exception is neither rethrown nor recorded; the only step dereferences owner, which
        // throws NullPointerException if owner is null.
        this.owner.getClass();
    }
}
