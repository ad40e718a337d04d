/*
 * Callback built by DragGestureHandler that compares the shared float state with the threshold
 * each time it is invoked.
 */
package player.ui;

import androidx.compose.runtime.MutableFloatState;

public final class ThresholdAction implements kotlin.jvm.functions.Function0 {
	public final float threshold;
	public final kotlin.jvm.functions.Function0 action;
	public final MutableFloatState state;

	public ThresholdAction(float threshold, kotlin.jvm.functions.Function0 action, MutableFloatState state) {
		this.threshold = threshold;
		this.action = action;
		this.state = state;
	}

	// Runs the action once the value passes the threshold, otherwise resets it.
	@Override
	public final Object invoke() {
		MutableFloatState floatState = state;
		// The comparison is strictly greater. With a threshold of 100, a value of 100 resets to 0,
		// while 100.5 runs the action and leaves the state unchanged.
		if (floatState.getFloatValue() > threshold) {
			action.invoke();
		} else {
			floatState.setFloatValue(0.0F);
		}
		return v5.e0_2.a;
	}
}
