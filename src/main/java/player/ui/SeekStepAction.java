/*
 * Button action that moves the ExoPlayer 10 seconds back for variant 0, or 10 seconds forward for
 * any other variant, from its current position.
 */
package player.ui;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class SeekStepAction implements kotlin.jvm.functions.Function0 {
	public final int variant;
	public final ExoPlayer player;

	public SeekStepAction(ExoPlayer player, int variant) {
		this.variant = variant;
		this.player = player;
	}

	@Override
	public final Object invoke() {
		switch (variant) {
			case 0:
				{
					// rewind 10 seconds, not before the start
					Player exo = player;
					// For example, at 4000 ms the difference is -6000, so the seek goes to 0.
					long pos = exo.getCurrentPosition() - 10L * 1000;
					exo.seekTo(pos < 0L ? 0L : pos);
					return v5.e0_2.a;
				}
			default:
				{
					// forward 10 seconds
					Player exo = player;
					exo.seekTo(exo.getCurrentPosition() + 10L * 1000);
					return v5.e0_2.a;
				}
		}
	}
}
