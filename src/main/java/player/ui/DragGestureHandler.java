/*
 * Pointer-input handler that, each time it runs in a pointer scope, packs its threshold, callback
 * and shared float state into gesture callbacks and hands them to W1_2.d. ThresholdAction receives
 * all three values, while the n_2 and ComposableAdapter callbacks receive only the float state.
 */
package player.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableFloatState;

import kotlin.coroutines.Continuation;

import r.P0_2;

import x.W1_2;

public final class DragGestureHandler implements PointerInputEventHandler {
	public final float threshold;
	public final kotlin.jvm.functions.Function0 action;
	public final MutableFloatState state;

	public DragGestureHandler(float threshold, kotlin.jvm.functions.Function0 action, MutableFloatState state) {
		this.threshold = threshold;
		this.action = action;
		this.state = state;
	}

	@Override
	public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, Continuation continuation) {
		MutableFloatState state = this.state;
		float threshold = this.threshold;
		kotlin.jvm.functions.Function0 action = this.action;
		ThresholdAction thresholdAction = new ThresholdAction(
			threshold,
			action,
			state
		);
		app.collections.n_2 onDragEnd = new app.collections.n_2(9, state);
		ComposableAdapter onDragStart = new ComposableAdapter(0, state);
		float touchSlop = x.M_2.a;
		P0_2 pointerLambda = new P0_2(14);
		Object result = W1_2.d(
			scope, new x.J_2(
				pointerLambda,
				onDragStart,
				thresholdAction,
				onDragEnd,
				null
			),
			continuation
		);
		// A suspended call returns the suspension marker to the caller. Any other result is
		// replaced by v5.e0_2.a, so callers never receive W1_2.d's own return value.
		C5.a_2 suspended = C5.a_2.COROUTINE_SUSPENDED;
		Object unit = v5.e0_2.a;
		if (result != suspended) {
			result = unit;
		}
		if (result == suspended) {
			return result;
		}
		return unit;
	}
}
