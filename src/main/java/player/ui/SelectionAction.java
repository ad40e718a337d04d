/*
 * No-argument callback that passes the stored string to the stored one-argument action. Variant 0
 * and every other variant take the same path and return v5.e0_2.a.
 */
package player.ui;

public final class SelectionAction implements kotlin.jvm.functions.Function0 {
	public final int variant;
	public final kotlin.jvm.functions.Function1 action;
	public final String argument;

	public SelectionAction(int variant, kotlin.jvm.functions.Function1 action, String argument) {
		this.variant = variant;
		this.action = action;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		switch (variant) {
			case 0:
				{
					action.invoke(argument);
					return v5.e0_2.a;
				}
			default:
				{
					action.invoke(argument);
					return v5.e0_2.a;
				}
		}
	}
}
