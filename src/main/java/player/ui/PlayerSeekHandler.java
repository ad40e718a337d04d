/*
 * Slider-drag callback that turns a drag amount into a seek on the ExoPlayer. The Float argument
 * is scaled by 100 and added to the current position. The sum is passed to h_2.n together with 0
 * and the duration from durationSource, and the player seeks to the returned position. The pair
 * written to range holds that position minus offsetSource, followed by the position itself.
 */
package player.ui;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class PlayerSeekHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final ExoPlayer player;
    public final MutableLongState durationSource;
    public final MutableLongState offsetSource;
    public final MutableState range;

    public PlayerSeekHandler(
        ExoPlayer player,
        MutableLongState durationSource,
        MutableLongState offsetSource,
        MutableState range,
        int variant
    ) {
        this.variant = variant;
        this.player = player;
        this.durationSource = durationSource;
        this.offsetSource = offsetSource;
        this.range = range;
    }

    // Both variants seek by the dragged amount and publish (relative, absolute) positions.
    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // The cast throws a ClassCastException if the argument is not a Float.
        float delta = (Float) value;
        switch (variant) {
            case 0:
                {
                    Player exo = player;
                    // For example, a position of 60000 ms and a delta of 2.5 give 60000 + 250 =
                    // 60250. The long cast truncates, so a delta of 0.005 adds 0.
                    long seekedPosition = android.support.v4.media.session.h_2.n(
                        exo.getCurrentPosition() + (long) (delta * 100),
                        0L,
                        durationSource.getLongValue()
                    );
                    exo.seekTo(seekedPosition);
                    // With an offset of 60000, the pair becomes (250, 60250).
                    Long relative = seekedPosition - offsetSource.getLongValue();
                    Long position = seekedPosition;
                    kotlin.Pair pair = new kotlin.Pair(relative, position);
                    range.setValue(pair);
                    return v5.e0_2.a;
                }
            default:
                {
                    Player exo = player;
                    long seekedPosition = android.support.v4.media.session.h_2.n(
                        exo.getCurrentPosition() + (long) (delta * 100),
                        0L,
                        durationSource.getLongValue()
                    );
                    exo.seekTo(seekedPosition);
                    Long relative = seekedPosition - offsetSource.getLongValue();
                    Long position = seekedPosition;
                    kotlin.Pair pair = new kotlin.Pair(relative, position);
                    range.setValue(pair);
                    return v5.e0_2.a;
                }
        }
    }
}
