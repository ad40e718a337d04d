/*
 * Composes a badge as one layout node that carries the caller's modifier and a box measure policy,
 * with one child drawn by z1_2.a. When nothing has changed, the body is skipped. In either case
 * the restart scope then gets a BadgeLambda that calls drawBadge again.
 */
package app.chat.ui;

import T0.I_2;

import Y.z1_2;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import theme.ThemeColors;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class BadgeContent {
	public static final void drawBadge(androidx.compose.ui.Modifier modifier, float size, long color, androidx.compose.runtime.Composer composer, int changedFlags) {
		androidx.compose.runtime.Composer impl = composer.startRestartGroup(2073963879);
		// 432 always supplies the 16 and 128 bits, so a skip needs the 2 bit set and the 1 bit
		// clear. With changedFlags 0, an unchanged modifier gives 434 & 147 = 146 and a changed
		// one gives 436 & 147 = 144.
		if (((changedFlags | (impl.changed(modifier) ? 4 : 2) | 432) & 147) == 146 && impl.getSkipping()) {
			impl.skipToGroupEnd();
		} else {
			// Composing always uses size 40 and the theme accent, whatever was passed, and the
			// restart lambda captures these values.
			size = 40;
			color = ThemeColors.accent;
            androidx.compose.ui.Modifier filledModifier = y0_2.r(modifier);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.p_2.d(t0.c_2.a, false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = k6.c_2.v(impl, filledModifier);
            T0.l_2.a.getClass();
            I_2 constructor = T0.k_2.b;
            impl.startReusableNode();
            // First composition creates the node; recomposition reuses the existing one.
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
            z1_2.a(y0_2.k(androidx.compose.ui.Modifier.Companion, size), color, 3, 0L, 0, 0.0F, impl, 432, 56);
            impl.endNode();
        }
		ScopeUpdateScope scope = impl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new BadgeLambda(modifier, size, color, changedFlags));
		}
	}
}
