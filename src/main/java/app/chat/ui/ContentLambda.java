/*
 * Restart callback for two text composables. Mode 0 calls ErrorResult.render with w(3457); any
 * other mode calls AnimeComponentsKt.Label with w(1). Both get the stored text and modifier.
 */
package app.chat.ui;

import app.download.ui.AnimeComponentsKt;
import app.result.ErrorResult;

import v5.e0_2;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
	
	public final int mode;
	public final String text;
	public final androidx.compose.ui.Modifier modifier;

	/**
	 * changedFlags is not stored; invoke uses the fixed constants instead.
	 */
	public ContentLambda(String text, androidx.compose.ui.Modifier modifier, int changedFlags, int mode) {
		this.mode = mode;
		this.text = text;
		this.modifier = modifier;
	}
	
	@Override
	public final Object invoke(Object composer, Object flag) {
		int kind = mode;
		androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
		((Integer) flag).getClass();
		switch (kind) {
			case 0: {
				int changed = d0.m_2.w(3457);
				ErrorResult.render(text, modifier, composer2, changed);
				return e0_2.a;
			}
			default: {
				int changed = d0.m_2.w(1);
				AnimeComponentsKt.Label(text, modifier, composer2, changed);
				return e0_2.a;
			}
		}
	}
}
