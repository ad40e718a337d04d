/*
 * Composes a single row with the elapsed time, a slider showing playback progress, and the total
 * duration. Both times are formatted by PlayerComposables.formatDuration and converted to Persian
 * digits. The slider's change callback is a remembered z0_2 built from the player and the
 * duration. The row node is emitted by hand and closed by the final endNode.
 */
package player.ui;

import Y.K2_2;
import androidx.compose.material3.SliderColors;
import Y.d2_2;
import Y.n2_2;
import Y.z0_2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.CompositionLocalMap;

import app.persian.PersianNumbers;

import theme.ThemeColors;
import theme.ThemeFonts;

public final class PlaybackProgressBar implements kotlin.jvm.functions.Function2 {
	public final long positionMs;
	public final long durationMs;
	public final ExoPlayer player;

	public PlaybackProgressBar(long positionMs, long durationMs, ExoPlayer player) {
		this.positionMs = positionMs;
		this.durationMs = durationMs;
		this.player = player;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
		if ((((Number) p1).intValue() & 3) == 2 && c.getSkipping()) {
			c.skipToGroupEnd();
		} else {
			androidx.compose.ui.Alignment.Vertical alignment = t0.c_2.k;
			androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
			MeasurePolicy policy = androidx.compose.foundation.layout.s0_2.a(androidx.compose.foundation.layout.i.a, alignment, c, 48);
			int compoundKey = Long.hashCode(c.getCompositeKeyHashCode());
			CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier composed = k6.c_2.v(c, modifierCompanion);
			T0.l_2.a.getClass();
			T0.I_2 constructor = T0.k_2.b;
			if (c.getApplier() == null) {
				d0.m_2.n();
				throw null;
			}
			c.startReusableNode();
			if (c.getInserting()) {
				c.createNode(constructor);
			} else {
				c.useNode();
			}
			d0.m_2.t(T0.k_2.e, c, policy);
			d0.m_2.t(T0.k_2.d, c, localMap);
			d0.m_2.m(c, compoundKey, T0.k_2.f);
			d0.m_2.q(c, T0.k_2.g);
			d0.m_2.t(T0.k_2.c, c, composed);
			long position = this.positionMs;
			String str = PersianNumbers.toPersianDigits(PlayerComposables.formatDuration(position));
			long color = A0.x_2.c;
			long textSize = k6.e_2.t(11);
			androidx.compose.ui.text.font.FontFamily font = ThemeFonts.Default;
			androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getLight();
			K2_2.b(str, null, color, textSize, null, weight, font, 0L, null, null, 0L, 0, false, 0, 0, null, c, 1597824, 0, 261930);
			float gap = 8;
			androidx.compose.foundation.layout.k_2.d(c, y0_2.o(modifierCompanion, gap));
			long dur = this.durationMs;
			// The progress fraction is position over duration; for example, 30000 ms of 120000 ms
			// gives 0.25. A zero or negative duration yields 0 instead of a division by zero.
			float fraction = dur > 0L ? (float) position / dur : 0.0F;
			d2_2 sliderDefaults = d2_2.a;
			long primary = ThemeColors.Primary;
			// The slider colours use ThemeColors.Primary for the first two slots and the text
			// colour at 20% alpha for the third.
			SliderColors colors = d2_2.d(primary, primary, A0.x_2.c(0.2F, color), c);
			if (!(1.0F > 0.0)) {
				A.a_2.a("invalid weight; must be greater than zero");
			}
			// The slider's modifier takes weight 1.0 with fill and is then passed to y0_2.f with
			// 24.
			androidx.compose.ui.Modifier sliderModifier = y0_2.f(new androidx.compose.foundation.layout.f0_2(1.0F, true), 24);
			c.startReplaceGroup(23623206);
			ExoPlayer player = this.player;
			// The callback is rebuilt only when the player instance or the duration changes, so
			// position updates reuse the same lambda. The bitwise OR makes both changed calls run
			// every time, so Compose records each input.
			boolean changed = c.changedInstance(player) | c.changed(dur);
			Object rememberedValue = c.rememberedValue();
			if (changed || rememberedValue == d0.u_2.a) {
				rememberedValue = new z0_2(player, dur);
				c.updateRememberedValue(rememberedValue);
			}
			kotlin.jvm.functions.Function1 onSeek = (kotlin.jvm.functions.Function1) rememberedValue;
			c.endReplaceGroup();
			n2_2.a(fraction, onSeek, sliderModifier, false, null, 0, colors, null, c, 0, 376);
			androidx.compose.foundation.layout.k_2.d(c, y0_2.o(modifierCompanion, gap));
			// The total duration uses the same font and size as the elapsed time, but its colour
			// is at 70% alpha.
			K2_2.b(PersianNumbers.toPersianDigits(PlayerComposables.formatDuration(dur)), null, A0.x_2.c(0.7F, color), k6.e_2.t(11), null, weight, font, 0L, null, null, 0L, 0,
					false, 0, 0, null, c, 1597824, 0, 261930);
			c.endNode();
		}
		return v5.e0_2.a;
	}
}
