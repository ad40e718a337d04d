/*
 * Composable body that emits nothing. A flag of 2 on a skipping composer skips its group; 0 or 3
 * just returns.
 */
package app.chat.ui;

import v5.e0_2;

public final class EmptyLambda implements kotlin.jvm.functions.Function2 {

	public static final EmptyLambda INSTANCE = new EmptyLambda();

	@Override
	public final Object invoke(Object composer, Object flag) {
		androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
		if ((((Number) flag).intValue() & 3) == 2 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		}
		return e0_2.a;
	}
}
