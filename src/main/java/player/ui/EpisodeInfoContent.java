/*
 * Composes an episode header row over a two-stop gradient. The row holds a clickable icon, a
 * weighted column with the episode label and an optional title, and, when a video URL is selected,
 * a SelectableLabel wired to onRetry. PlayerUiState is read on every run, so the label, the title
 * and the extra label follow the current state. Layout nodes are emitted by hand: each node is
 * started, given its measure policy, locals, key hash and modifier, and then closed with endNode
 * in the reverse order of opening.
 */
package player.ui;

import Y.K2_2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui.icons.AppIcons;

import app.persian.PersianNumbers;

import theme.ThemeFonts;

import top.valromex.donghova.features.player.data.EpisodeDto;

public final class EpisodeInfoContent implements kotlin.jvm.functions.Function2 {
	public final kotlin.jvm.functions.Function0 onClick;
	public final PlayerUiState episodeState;
	public final kotlin.jvm.functions.Function0 onRetry;

	public EpisodeInfoContent(kotlin.jvm.functions.Function0 onClick, PlayerUiState episodeState, kotlin.jvm.functions.Function0 onRetry) {
		this.onClick = onClick;
		this.episodeState = episodeState;
		this.onRetry = onRetry;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
		// When the low two bits of the changed flags equal 2, the caller passed no changes. If the
		// composer can also skip, the whole body is skipped and the earlier output is kept.
		if ((((Number) p1).intValue() & 3) == 2 && c.getSkipping()) {
			c.skipToGroupEnd();
		} else {
			androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
			androidx.compose.ui.Alignment alignment = t0.c_2.b;
			androidx.compose.ui.Modifier modifier = y0_2.d(androidx.compose.foundation.layout.u_2.b.f(modifierCompanion, alignment), 1.0F);
			// The gradient has two stops, x_2.b at 85% alpha and then x_2.f. Its brush is passed
			// to t.z_2.d together with the full-width modifier.
			A0.x_2[] colors = new A0.x_2[2];
			long shade = A0.x_2.c(0.85F, A0.x_2.b);
			colors[0] = new A0.x_2(shade);
			long transparent = A0.x_2.f;
			colors[1] = new A0.x_2(transparent);
			androidx.compose.ui.Modifier modifier2 = t.z_2.d(modifier, o4.g_2.y(k6.e_2.y(colors)), null, 6);
			float padding = 12;
			androidx.compose.ui.Modifier modifier3 = androidx.compose.foundation.layout.k_2.u(modifier2, padding, padding, padding, 30);
			androidx.compose.ui.Alignment.Vertical rowAlignment = t0.c_2.k;
			MeasurePolicy policy = androidx.compose.foundation.layout.s0_2.a(androidx.compose.foundation.layout.i.a, rowAlignment, c, 48);
			int compoundKey = Long.hashCode(c.getCompositeKeyHashCode());
			CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier composed = k6.c_2.v(c, modifier3);
			T0.l_2.a.getClass();
			T0.I_2 constructor = T0.k_2.b;
			// Nodes can be emitted only while the composer has an applier. Without one, d0.m_2.n()
			// is called and throw null ends the method with an exception.
			if (c.getApplier() == null) {
				d0.m_2.n();
				throw null;
			}
			c.startReusableNode();
			// On the first composition a new node is created with the shared constructor. On later
			// compositions the existing node is reused, and the setters below are applied to it.
			if (c.getInserting()) {
				c.createNode(constructor);
			} else {
				c.useNode();
			}
			T0.j_2 setMeasurePolicy = T0.k_2.e;
			d0.m_2.t(setMeasurePolicy, c, policy);
			T0.j_2 setLocals = T0.k_2.d;
			d0.m_2.t(setLocals, c, localMap);
			Integer compoundKeyHash = compoundKey;
			T0.j_2 setCompositeKeyHash = T0.k_2.f;
			d0.m_2.m(c, compoundKeyHash, setCompositeKeyHash);
			T0.g_2 applyKeyHash = T0.k_2.g;
			d0.m_2.q(c, applyKeyHash);
			T0.j_2 setModifier = T0.k_2.c;
			d0.m_2.t(setModifier, c, composed);
			androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.Placeholder;
			long tint = A0.x_2.c;
			// The icon is sized 38 with 8 of padding, and a click on it runs onClick.
			Y.d0_2.a(icon, null,
					t.z_2.k(androidx.compose.foundation.layout.k_2.r(y0_2.k(modifierCompanion, 38), 8), false, null, this.onClick, 15), tint,
					c, 3120);
			androidx.compose.foundation.layout.k_2.d(c, y0_2.o(modifierCompanion, 4));
			if (!(1.0F > 0.0)) {
				A.a_2.a("invalid weight; must be greater than zero");
			}
			// A weight of 1.0 passes the positivity check above and is given, with fill set to
			// true, to the column's modifier.
			androidx.compose.foundation.layout.f0_2 weightModifier = new androidx.compose.foundation.layout.f0_2(1.0F, true);
			androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c,
					t0.c_2.m, c, 0);
			int newCompoundKey = Long.hashCode(c.getCompositeKeyHashCode());
			CompositionLocalMap newLocalMap = c.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier newModifier = k6.c_2.v(c, weightModifier);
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
			d0.m_2.t(setMeasurePolicy, c, columnPolicy);
			d0.m_2.t(setLocals, c, newLocalMap);
			androidx.media3.common.util.a_2.v(newCompoundKey, c, setCompositeKeyHash, c, applyKeyHash);
			d0.m_2.t(setModifier, c, newModifier);
			PlayerUiState state = this.episodeState;
			EpisodeDto episode = state.currentEpisode;
			Number episodeNumber;
			String label;
			// The label is the fixed prefix followed by the episode number in Persian digits. For
			// example, episode 12 gives the prefix, a space and 12 rendered by PersianNumbers. A
			// missing episode or episode number falls back to the prefix alone.
			if (episode == null || (episodeNumber = episode.getEpisodeNumber()) == null || (label = "قسمت "
					.concat(PersianNumbers.toPersianDigits(String.valueOf(episodeNumber.intValue())))) == null) {
				label = "قسمت";
			}
			long textSize = k6.e_2.t(14);
			androidx.compose.ui.text.font.FontWeight medium = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
			androidx.compose.ui.text.font.FontFamily font = ThemeFonts.Default;
			K2_2.b(label, null, tint, textSize, null, medium, font, 0L, null, null, 0L, 0, false, 1, 0, null, c, 1597824, 24576,
					245546);
			EpisodeDto currentEpisode = state.currentEpisode;
			String title;
			// A missing title, or one for which kotlin.text.n_2.T returns true, becomes null, so
			// no second line is drawn.
			if (currentEpisode == null || (title = currentEpisode.getTitle()) == null || kotlin.text.n_2.T(title)) {
				title = null;
			}
			// Replace groups wrap the optional texts so that showing or hiding them does not shift
			// the slots of the content that follows.
			c.startReplaceGroup(711974970);
			if (title != null) {
				K2_2.b(title, null, A0.x_2.c(0.55F, tint), k6.e_2.s(10.5), null, androidx.compose.ui.text.font.FontWeight.Companion.getLight(), font, 0L, null, null, 0L, 0,
						false, 1, 0, null, c, 1597824, 24576, 245546);
			}
			c.endReplaceGroup();
			// This call closes the column node. The endNode after the optional label closes the
			// row.
			c.endNode();
			c.startReplaceGroup(-1805187612);
			String videoUrl = state.selectedVideoUrl;
			// The label appears only for a non-null, non-empty selected URL, and clicking it runs
			// onRetry.
			if (videoUrl != null && videoUrl.length() != 0) {
				PlayerComposables.SelectableLabel(AppIcons.Check, this.onRetry, false, c, 0, 4);
			}
			c.endReplaceGroup();
			c.endNode();
		}
		return v5.e0_2.a;
	}
}
