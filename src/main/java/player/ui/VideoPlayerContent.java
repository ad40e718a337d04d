package player.ui;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * All values are final and forwarded positionally to PlayerContent with fixed flags w(905969735).
 * positionMs, durationMs and speed never change after construction, so a new instance is needed to
 * pass updated values.
 */
public final class VideoPlayerContent implements O5.p_2 {
    public final PlayerUiState state;
    public final ExoPlayer player;
    public final boolean playWhenReady;
    public final long positionMs;
    public final long durationMs;
    public final float speed;
    public final O5.a_2 onClickOne;
    public final O5.a_2 onClickTwo;
    public final O5.a_2 onClickThree;
    public final O5.a_2 onClickFour;
    public final O5.a_2 onClickFive;
    public final O5.a_2 onClickSix;
    public final O5.a_2 onClickSeven;
    public final O5.a_2 onClickEight;
    public final O5.a_2 onClickNine;
    public final String title;
    public final boolean visible;
    public final int index;
    public final O5.a_2 onRetry;

    /**
     * The nine click callbacks share one type. Swapping two still compiles but wires the wrong
     * action. The trailing int is ignored.
     */
    public VideoPlayerContent(PlayerUiState state, ExoPlayer player, boolean playWhenReady, long positionMs, long durationMs, float speed, O5.a_2 onClickOne, O5.a_2 onClickTwo, O5.a_2 onClickThree, O5.a_2 onClickFour, O5.a_2 onClickFive, O5.a_2 onClickSix, O5.a_2 onClickSeven, O5.a_2 onClickEight, O5.a_2 onClickNine, String title, boolean visible, int index, O5.a_2 onRetry, int i) {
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
        d0.v_2 composer = (d0.v_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = d0.m_2.w(905969735);
        ExoPlayer player = this.player;
        int index = this.index;
        O5.a_2 onRetry = this.onRetry;
        PlayerComposables.PlayerContent(state, player, playWhenReady, positionMs, durationMs, speed, onClickOne, onClickTwo, onClickThree, onClickFour, onClickFive, onClickSix, onClickSeven, onClickEight, onClickNine, title, visible, index, onRetry, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
