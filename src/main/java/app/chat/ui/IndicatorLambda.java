/*
 * Restart callback for CircularIndicator.drawIndicator. It keeps every argument of one composition
 * and, when invoked, reruns drawIndicator with them and changedFlags | 1.
 */
package app.chat.ui;

import v5.e0_2;

public final class IndicatorLambda implements kotlin.jvm.functions.Function2 {
	
	public final int index;
	public final androidx.compose.ui.Modifier.Companion modifier;
	public final int width;
	public final int height;
	public final m0.f_2 content;
	public final int changedFlags;

	/**
	 * Unlike BadgeLambda, ProgressLambda and ShapeLambda, this class stores changedFlags, so the
	 * rerun sees the caller's flags plus 1.
	 */
	public IndicatorLambda(int index, androidx.compose.ui.Modifier.Companion modifier, int width, int height, m0.f_2 content, int changedFlags) {
		this.index = index;
		this.modifier = modifier;
		this.width = width;
		this.height = height;
		this.content = content;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object flag) {
		androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
		((Integer) flag).getClass();
		int changed = d0.m_2.w(changedFlags | 1);
		m0.f_2 component = content;
		CircularIndicator.drawIndicator(index, modifier, width, height, component, composer2, changed);
		return e0_2.a;
	}
}
