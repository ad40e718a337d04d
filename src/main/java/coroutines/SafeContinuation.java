/*
 * Guards a delegate continuation so that resumeWith passes a result on at most once. The volatile
 * result field moves between the markers UNDECIDED, COROUTINE_SUSPENDED and RESUMED through
 * compare-and-set on RESULT_UPDATER, so concurrent resumes race on the field rather than on the
 * delegate. Context and caller frame come straight from the delegate.
 */
package coroutines;

import atomics.VolatileField;

import frames.StackFrame;

import intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public final class SafeContinuation implements Continuation, StackFrame {
	public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
	public final Continuation delegate;
	@VolatileField
	private volatile Object result;
	@Override
	public final StackFrame getCallerFrame() {
		Continuation delegate = this.delegate;
		StackFrame frame;
		if (delegate instanceof StackFrame) {
			frame = (StackFrame) delegate;
		} else {
			frame = null;
		}
		return frame;
	}
	@Override
	public final CoroutineContext getContext() {
		return this.delegate.getContext();
	}
	@Override
	public final void resumeWith(Object result) {
		while (true) {
			Object current = this.result;
			CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
			if (current == undecided) {
				// Not suspended yet: store the result for the caller to pick up.
				AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
				do {
					if (updater.compareAndSet(this, undecided, result)) {
						return;
					}
				} while (updater.get(this) == undecided);
				// Another thread changed the field first; the outer loop re-reads it and takes
				// whichever branch now applies.
				continue;
			}
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// Any value other than the two markers means a result was already stored or forwarded,
			// so a second resume throws.
			if (current != suspended)
				throw new IllegalStateException("Already resumed");
			AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
			CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
			do {
				// Only the thread whose compare-and-set wins calls the delegate. A loser sees
				// RESUMED on its next pass and throws.
				if (updater.compareAndSet(this, suspended, resumed)) {
					this.delegate.resumeWith(result);
					return;
				}
			} while (updater.get(this) == suspended);
		}
	}
	@Override
	public final String toString() {
		return "SafeContinuation for " + this.delegate;
	}
	/**
	 * Starts in the COROUTINE_SUSPENDED state, so the first resumeWith forwards its result
	 * straight to the delegate.
	 */
	public SafeContinuation(Continuation delegate) {
		CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
		this.delegate = delegate;
		this.result = it;
	}
	static {
		AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
		RESULT_UPDATER = updater;
	}
}
