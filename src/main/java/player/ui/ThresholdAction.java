package player.ui;

import d0.G0_2;

public final class ThresholdAction implements kotlin.jvm.functions.Function0 {
	public final float threshold;
	public final kotlin.jvm.functions.Function0 action;
	public final G0_2 state;

	public ThresholdAction(float threshold, kotlin.jvm.functions.Function0 action, G0_2 state) {
		this.threshold = threshold;
		this.action = action;
		this.state = state;
	}

	// Runs the action once the value passes the threshold, otherwise resets it.
	@Override
	public final Object invoke() {
		G0_2 floatState = state;
		// The test is strictly greater, so a value equal to threshold counts as not passed and
		// sets state back to 0.
		if (floatState.c() > threshold) {
			action.invoke();
		} else {
			floatState.h(0.0F);
		}
		return v5.e0_2.a;
	}
}
