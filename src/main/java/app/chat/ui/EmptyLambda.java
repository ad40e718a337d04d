package app.chat.ui;

import v5.e0_2;

public final class EmptyLambda implements O5.p_2 {

	public static final EmptyLambda INSTANCE = new EmptyLambda();

	/**
	 * Draws nothing. Calls composer2.x() only when flag & 3 is 2 and u() holds.
	 */
	@Override
	public final Object invoke(Object composer, Object flag) {
		d0.v_2 composer2 = (d0.v_2) composer;
		if ((((Number) flag).intValue() & 3) == 2 && composer2.u()) {
			composer2.x();
		}
		return e0_2.a;
	}
}
