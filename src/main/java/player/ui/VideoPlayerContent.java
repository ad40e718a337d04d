package player.ui;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stores everything PlayerComposables.PlayerContent needs: the UI state, the ExoPlayer, playback
 * values, nine numbered click actions, a title, a visibility flag, an index and a retry action.
 * When invoked with a Composer it hands all of them over unchanged. No value is checked or
 * converted here, so any range rules on position, duration or speed belong to PlayerContent.
 */
public final class VideoPlayerContent implements kotlin.jvm.functions.Function2 {
    public final PlayerUiState state;
    public final ExoPlayer player;
    public final boolean playWhenReady;
    public final long positionMs;
    public final long durationMs;
    public final float speed;
    public final kotlin.jvm.functions.Function0 onClickOne;
    public final kotlin.jvm.functions.Function0 onClickTwo;
    public final kotlin.jvm.functions.Function0 onClickThree;
    public final kotlin.jvm.functions.Function0 onClickFour;
    public final kotlin.jvm.functions.Function0 onClickFive;
    public final kotlin.jvm.functions.Function0 onClickSix;
    public final kotlin.jvm.functions.Function0 onClickSeven;
    public final kotlin.jvm.functions.Function0 onClickEight;
    public final kotlin.jvm.functions.Function0 onClickNine;
    public final String title;
    public final boolean visible;
    public final int index;
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * Each argument is kept in the field of the same name; positionMs and durationMs are both
     * longs, so swapping them at a call site would compile without error.
     */
    public VideoPlayerContent(PlayerUiState state, ExoPlayer player, boolean playWhenReady, long positionMs, long durationMs, float speed, kotlin.jvm.functions.Function0 onClickOne, kotlin.jvm.functions.Function0 onClickTwo, kotlin.jvm.functions.Function0 onClickThree, kotlin.jvm.functions.Function0 onClickFour, kotlin.jvm.functions.Function0 onClickFive, kotlin.jvm.functions.Function0 onClickSix, kotlin.jvm.functions.Function0 onClickSeven, kotlin.jvm.functions.Function0 onClickEight, kotlin.jvm.functions.Function0 onClickNine, String title, boolean visible, int index, kotlin.jvm.functions.Function0 onRetry, int i) {
        this.state = state;
        this.player = player;
        this.playWhenReady = playWhenReady;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.speed = speed;
        this.onClickOne = onClickOne;
        this.onClickTwo = onClickTwo;
        this.onClickThree = onClickThree;
        this.onClickFour = onClickFour;
        this.onClickFive = onClickFive;
        this.onClickSix = onClickSix;
        this.onClickSeven = onClickSeven;
        this.onClickEight = onClickEight;
        this.onClickNine = onClickNine;
        this.title = title;
        this.visible = visible;
        this.index = index;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is the fixed constant 905969735 for every call.
        int iUpdateChangedFlags = d0.m_2.w(905969735);
        ExoPlayer player = this.player;
        int index = this.index;
        kotlin.jvm.functions.Function0 onRetry = this.onRetry;
        // The nine click actions go in numeric order between speed and title, and onRetry comes
        // last before the Composer; since all of them are Function0, order is the only thing tying
        // each one to its control.
        PlayerComposables.PlayerContent(state, player, playWhenReady, positionMs, durationMs, speed, onClickOne, onClickTwo, onClickThree, onClickFour, onClickFive, onClickSix, onClickSeven, onClickEight, onClickNine, title, visible, index, onRetry, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
