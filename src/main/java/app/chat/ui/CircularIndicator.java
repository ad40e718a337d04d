/*
 * Composes an indicator that fades and scales its content in from a remembered animatable
 * progress. Three values are each remembered in their own replace group: the animatable, a
 * ProgressAnimationContinuation built on it, and the fade/scale effect lambda. The content runs
 * inside one layout node whose modifier carries the alpha and that effect. The restart scope gets
 * an IndicatorLambda.
 */
package app.chat.ui;

import A0.G_2;

import T0.I_2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import d0.f0_2;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class CircularIndicator {
	// Easing used for the scale part of the animation.
	public static final androidx.compose.animation.core.CubicBezierEasing easing = new androidx.compose.animation.core.CubicBezierEasing(0.215f, 0.610f, 0.355f, 1.000f);

    public static final void drawIndicator(int index, androidx.compose.ui.Modifier.Companion modifier, int width, int height, m0.f_2 content, androidx.compose.runtime.Composer composer, int changedFlags) {
		androidx.compose.runtime.Composer impl = composer.startRestartGroup(784655163);
		// The index bit is 4 if index changed and 2 if not, unless changedFlags already fills the
		// low bits. OR-ing 0xdb0 then sets 16, 32, 128, 256, 1024 and 2048 in every case.
		int changed = ((changedFlags & 6) == 0 ? (impl.changed(index) ? 4 : 2) | changedFlags : changedFlags) | 0xdb0;
		if ((changedFlags & 0x6000) == 0) {
			changed |= impl.changedInstance(content) ? 16384 : 8192;
		}
		// With changedFlags 0, an unchanged index and unchanged content, changed is 2 | 0xdb0 |
		// 8192 and changed & 9363 = 9362, so a skipping composer jumps to the group end.
		if ((changed & 9363) != 9362 || !impl.getSkipping()) {
			modifier = androidx.compose.ui.Modifier.Companion;
			impl.startReplaceGroup(824585559);
			boolean invalidate = (changed & 14) == 4;
			Object g = impl.rememberedValue();
			Object empty = d0.u_2.a;
			// A fresh r.d_2.a(0.0f) replaces the remembered one on first composition or whenever
			// index changed, that is when (changed & 14) == 4.
			if (invalidate || g == empty) {
				g = r.d_2.a(0.0f);
				impl.updateRememberedValue(g);
			}
			androidx.compose.animation.core.Animatable rememberedAnimatable = (androidx.compose.animation.core.Animatable) g;
			impl.endReplaceGroup();
			Integer key = index;
			impl.startReplaceGroup(824587630);
			invalidate = (changed & 14) == 4 | ((changed & 7168) == 2048 | impl.changedInstance(rememberedAnimatable) | (changed & 896) == 256);
			g = impl.rememberedValue();
			if (invalidate || g == empty) {
				g = new ProgressAnimationContinuation(rememberedAnimatable, index, null);
				impl.updateRememberedValue(g);
			}
			kotlin.jvm.functions.Function2 component = (kotlin.jvm.functions.Function2) g;
			impl.endReplaceGroup();
			f0_2.d(component, impl, key);
			float rawScale = ((Number) rememberedAnimatable.getValue()).floatValue();
			androidx.compose.animation.core.CubicBezierEasing easing = r.A_2.a;
			// The fade runs over the first 60% of the progress, the scale over the first 80%.
			float fadeProgress = rawScale / 0.6f;
			float baseAlpha = easing.transform(android.support.v4.media.session.h_2.l(fadeProgress, 0.0f, 1.0f));
			rawScale = android.support.v4.media.session.h_2.l(rawScale / 0.8f, 0.0f, 1.0f);
			float scale = CircularIndicator.easing.transform(rawScale);
			// alpha repeats the baseAlpha computation. baseAlpha goes to x0.k_2.a, while alpha and
			// scale feed the remembered effect.
			float alpha = easing.transform(android.support.v4.media.session.h_2.l(fadeProgress, 0.0f, 1.0f));
			androidx.compose.ui.Modifier modifierWithPadding = x0.k_2.a(modifier, baseAlpha);
			impl.startReplaceGroup(824604964);
			boolean effectChanged = impl.changed(scale) | impl.changed(alpha);
			Object g2 = impl.rememberedValue();
			// The effect lambda is rebuilt only when scale or alpha changed.
			if (effectChanged || g2 == empty) {
				g2 = FadeScaleEffectKt.fadeScaleEffect(scale, alpha);
				impl.updateRememberedValue(g2);
			}
			kotlin.jvm.functions.Function1 fadeScaleEffect = (kotlin.jvm.functions.Function1) g2;
			impl.endReplaceGroup();
			androidx.compose.ui.Modifier finalModifier = G_2.r(modifierWithPadding, fadeScaleEffect);
			MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.p_2.d(t0.c_2.a, false);
			int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
			CompositionLocalMap compositionLocalMap = impl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier composedModifier = k6.c_2.v(impl, finalModifier);
			T0.l_2.a.getClass();
			I_2 constructor = T0.k_2.b;
			impl.startReusableNode();
			if (impl.getInserting()) {
				impl.createNode(constructor);
			} else {
				impl.useNode();
			}
			d0.m_2.t(T0.k_2.e, impl, boxMeasurePolicy);
			d0.m_2.t(T0.k_2.d, impl, compositionLocalMap);
			d0.m_2.m(impl, hashCode, T0.k_2.f);
			d0.m_2.q(impl, T0.k_2.g);
			d0.m_2.t(T0.k_2.c, impl, composedModifier);
			// Content's change bit sits at 8192 or 16384. Shifting by 12 and masking with 14 hands
			// it 2 or 4.
			content.invoke(impl, Integer.valueOf(changed >> 12 & 14));
			impl.endNode();
			// width and height are set only after composing, and these are the values the restart
			// lambda captures.
			width = 50;
			height = 500;
		} else {
			impl.skipToGroupEnd();
		}
		ScopeUpdateScope scope = impl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new IndicatorLambda(index, modifier, width, height, content, changedFlags));
		}
    }
}
