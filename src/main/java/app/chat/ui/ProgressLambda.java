/*
 * Restart callback that reruns ShapeComposables.drawContainer with the stored modifier, its three
 * colors and the content lambda.
 */
package app.chat.ui;

import app.shapes.ShapeComposables;

import v5.e0_2;

public final class ProgressLambda implements kotlin.jvm.functions.Function2 {
	
	public final androidx.compose.ui.Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    /**
     * Comes from the constructor's border argument and is passed to drawContainer fourth.
     */
    public final long borderColor;
	public final kotlin.jvm.functions.Function2 content;

	/**
	 * changedFlags is accepted but dropped; invoke passes d0.m_2.w(1) instead of anything derived
	 * from it.
	 */
	public ProgressLambda(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, long border, kotlin.jvm.functions.Function2 content, int changedFlags) {
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.borderColor = border;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composer, Object flag) {
		androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
		((Integer) flag).getClass();
		int changed = d0.m_2.w(1);
		long border = borderColor;
		kotlin.jvm.functions.Function2 content = this.content;
		ShapeComposables.drawContainer(modifier, containerColor, contentColor, border, content, composer2, changed);
		return e0_2.a;
	}
}
