/*
 * Composes a column over a two-stop gradient that holds the playback progress bar, a spacing
 * element of 8, and the PlayerControls section. Each run builds a new PlaybackProgressBar from the
 * position, duration and player. It also builds a new PlayerControls from the remaining sixteen
 * fields plus the player, so the fields here are handed straight to those two bodies. Each section
 * is passed to d0.m_2.a together with a ProvidedValue that binds u0_2.n to LayoutDirection.Ltr.
 */
package player.ui;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.platform.u0_2;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PlayerOverlayContent implements kotlin.jvm.functions.Function2 {
    public final long positionMs;
	public final long durationMs;
	public final ExoPlayer player;
	public final boolean showControls;
	public final boolean locked;
	public final kotlin.jvm.functions.Function0 onLockToggle;
	public final boolean episodeVisible;
	public final kotlin.jvm.functions.Function0 onBack;
	public final PlayerUiState episodeState;
	public final kotlin.jvm.functions.Function0 onNext;
	public final float threshold;
	public final kotlin.jvm.functions.Function0 onPrevious;
	public final boolean isFullscreen;
	public final String title;
	public final kotlin.jvm.functions.Function0 onSettings;
	public final kotlin.jvm.functions.Function0 onSkipBack;
	public final kotlin.jvm.functions.Function0 onSkipForward;
	public final kotlin.jvm.functions.Function0 onTogglePlay;
	public final int flags;

	public PlayerOverlayContent(
        long positionMs,
        long durationMs,
        ExoPlayer player,
        boolean showControls,
        boolean locked,
        kotlin.jvm.functions.Function0 onLockToggle,
        boolean episodeVisible,
        kotlin.jvm.functions.Function0 onBack,
        PlayerUiState episodeState,
        kotlin.jvm.functions.Function0 onNext,
        float threshold,
        kotlin.jvm.functions.Function0 onPrevious,
        boolean isFullscreen,
        String title,
        kotlin.jvm.functions.Function0 onSettings,
        kotlin.jvm.functions.Function0 onSkipBack,
        kotlin.jvm.functions.Function0 onSkipForward,
        kotlin.jvm.functions.Function0 onTogglePlay,
        int flags) {
		this.positionMs = positionMs;
		this.durationMs = durationMs;
		this.player = player;
		this.showControls = showControls;
		this.locked = locked;
		this.onLockToggle = onLockToggle;
		this.episodeVisible = episodeVisible;
		this.onBack = onBack;
		this.episodeState = episodeState;
		this.onNext = onNext;
		this.threshold = threshold;
		this.onPrevious = onPrevious;
		this.isFullscreen = isFullscreen;
		this.title = title;
		this.onSettings = onSettings;
		this.onSkipBack = onSkipBack;
		this.onSkipForward = onSkipForward;
		this.onTogglePlay = onTogglePlay;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;

		// The body is skipped when the low two bits of the flags are 2 and the composer allows
		// skipping.
		if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
			androidx.compose.ui.Alignment alignment = t0.c_2.h;
			androidx.compose.ui.Modifier modifier = y0_2.d(androidx.compose.foundation.layout.u_2.b.f(modifierCompanion, alignment), 1.0F);
			// The gradient runs from x_2.f to x_2.b at 90% alpha, which is the reverse of the stop
			// order in EpisodeInfoContent.
			A0.x_2[] colors = new A0.x_2[2];
			long topColor = A0.x_2.f;
			colors[0] = new A0.x_2(topColor);
			long alphaColor = A0.x_2.c(0.9F, A0.x_2.b);
			colors[1] = new A0.x_2(alphaColor);
			androidx.compose.ui.Modifier bgModifier = t.z_2.d(modifier, o4.g_2.y(k6.e_2.y(colors)), null, 6);

			// The padding is 16 in three of the four argument positions and 22 in the second.
			float padding = 16;
			androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.k_2.u(bgModifier,
				padding, 22,
				padding, padding);

			androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c,
				t0.c_2.m, composer, 0);
			int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());

			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier materialized = k6.c_2.v(composer, paddedModifier);

			T0.l_2.a.getClass();
			T0.I_2 factory = T0.k_2.b;
			// Without an applier, d0.m_2.n() is called and throw null ends the method.
			if (composer.getApplier() == null) {
				d0.m_2.n();
				throw null;
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			d0.m_2.t(T0.k_2.e, composer, columnPolicy);
			d0.m_2.t(T0.k_2.d, composer, localMap);
			d0.m_2.m(composer, compoundKeyHash, T0.k_2.f);
			d0.m_2.q(composer, T0.k_2.g);
			d0.m_2.t(T0.k_2.c, composer, materialized);

			ProvidableCompositionLocal layoutDirection = u0_2.n;
			androidx.compose.ui.unit.LayoutDirection asLtr = androidx.compose.ui.unit.LayoutDirection.Ltr;
			androidx.compose.runtime.ProvidedValue ltrProvider = layoutDirection.provides(asLtr);

			// m0.s_2.c wraps the PlaybackProgressBar under a fixed key. A fresh instance is built
			// on each run, so the bar receives the current position and duration.
			d0.m_2.a(ltrProvider, m0.s_2.c(-1902494148,
				new PlaybackProgressBar(this.positionMs, this.durationMs, this.player),
				composer), composer, 56);

			androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifierCompanion, 8));
			// A separate ProvidedValue with the same Ltr binding is created for the controls
			// section.
			androidx.compose.runtime.ProvidedValue controlsProvider = layoutDirection.provides(asLtr);

			d0.m_2.a(controlsProvider, m0.s_2.c(-1851265165,
				new PlayerControls(this.showControls, this.player, this.locked, this.onLockToggle,
					this.episodeVisible, this.onBack, this.episodeState,
					this.onNext, this.threshold, this.onPrevious,
					this.isFullscreen, this.title, this.onSettings,
					this.onSkipBack, this.onSkipForward, this.onTogglePlay,
					this.flags),
				composer), composer, 56);

			// This closes the column opened above, which holds both sections as children.
			composer.endNode();
		}

		return v5.e0_2.a;
	}
}
