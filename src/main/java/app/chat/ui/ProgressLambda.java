package app.chat.ui;

import app.shapes.ShapeComposables;

import v5.e0_2;

public final class ProgressLambda implements O5.p_2 {
	
	public final androidx.compose.ui.Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
	public final O5.p_2 content;

	/**
	 * changedFlags is not kept, and invoke always passes d0.m_2.w(1). border is forwarded as the
	 * fourth argument to drawContainer.
	 */
	public ProgressLambda(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, long border, O5.p_2 content, int changedFlags) {
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.borderColor = border;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composer, Object flag) {
		d0.v_2 composer2 = (d0.v_2) composer;
		((Integer) flag).getClass();
		int changed = d0.m_2.w(1);
		long border = borderColor;
		O5.p_2 content = this.content;
		ShapeComposables.drawContainer(modifier, containerColor, contentColor, border, content, composer2, changed);
		return e0_2.a;
	}
}
