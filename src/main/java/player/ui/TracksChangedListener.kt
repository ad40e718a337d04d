package player.ui

import androidx.media3.common.Player
import androidx.media3.common.Tracks
import runtime.ValueState

/** Keeps [state] at the player's current tracks. */
class TracksChangedListener(private val state: ValueState) : Player.Listener {
    override fun onTracksChanged(tracks: Tracks) {
        state.value = tracks
    }
}
