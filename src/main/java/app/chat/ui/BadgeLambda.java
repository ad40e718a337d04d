/*
 * Restart callback for BadgeContent.drawBadge: it keeps the modifier, size and color, and when
 * invoked with a Composer it recomposes the badge with them.
 */
package app.chat.ui;

import v5.e0_2;

public final class BadgeLambda implements kotlin.jvm.functions.Function2 {
	
	public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final long color;

	/**
	 * changedFlags is accepted but not stored; invoke passes d0.m_2.w(1) instead.
	 */
	public BadgeLambda(androidx.compose.ui.Modifier modifier, float size, long color, int changedFlags) {
		this.modifier = modifier;
		this.size = size;
		this.color = color;
	}

	@Override
	public final Object invoke(Object composer, Object flag) {
		androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
		((Integer) flag).getClass();
		int changed = d0.m_2.w(1);
		float size = this.size;
		long color = this.color;
		BadgeContent.drawBadge(modifier, size, color, composer2, changed);
		return e0_2.a;
	}
}
