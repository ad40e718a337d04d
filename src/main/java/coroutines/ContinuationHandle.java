/*
 * Declares a context element that can dispatch the resume of a continuation and wrap a
 * BaseContinuation as an InterceptedContinuation.
 */
package coroutines;

import core.ApiMarker;
import core.ReleaseMarker;

import frames.BaseContinuation;

import intercept.InterceptedContinuation;

import kotlin.coroutines.Continuation;

@ApiMarker
@ReleaseMarker
public interface ContinuationHandle extends CoroutineContext.Element {
	void dispatchResume(Continuation continuation);

	InterceptedContinuation interceptContinuation(BaseContinuation continuation);
}
