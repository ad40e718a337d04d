/*
 * Draws the player's bottom control bar as a composable function object. The play/pause button
 * drives the ExoPlayer directly. Seek buttons use SeekStepAction. Every other button only forwards
 * clicks to the callbacks it was built with. Every input is captured at construction, so the bar
 * shows new values for playing, volume, subtitle label, state or flags only when a new instance is
 * composed.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import Y.run
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import icons.CaptionsIcon
import icons.FastForwardIcon
import icons.FullscreenIcon
import icons.PauseIcon
import icons.PlayIcon
import icons.RewindIcon
import icons.SkipNextIcon
import icons.SkipPreviousIcon
import icons.SpeedIcon
import theme.AccentColor

class PlayerControls(
    val playing: Boolean,
    val player: ExoPlayer,
    val showBack: Boolean,
    val onBack: () -> Unit,
    val showForward: Boolean,
    val onForward: () -> Unit,
    val state: PlayerUiState,
    val onSpeed: () -> Unit,
    val volume: Float,
    val onVolume: () -> Unit,
    val hasSubtitle: Boolean,
    val subtitleLabel: String?,
    val onSubtitle: () -> Unit,
    val onCaptions: () -> Unit,
    val onQuality: () -> Unit,
    val onFullscreen: () -> Unit,
    val fullscreenFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed mask is not used; the row is rebuilt from the captured fields each time.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.run {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Play / pause button
        Box(
            modifier = Modifier
                .size(52.dp)
                .shadow(
                    22.dp,
                    CircleShape,
                    ambientColor = AccentColor.copy(alpha = 0.6f),
                    spotColor = AccentColor.copy(alpha = 0.6f)
                )
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        listOf(Color(0xFFFFE08A), Color(0xFFFFD060), AccentColor, Color(0xFFF97316)),
                        radius = 90f
                    )
                )
                .border(1.5.dp, Color.White.copy(alpha = 0.35f), CircleShape)
                .clickable { if (playing) player.pause() else player.play() },
            contentAlignment = Alignment.Center
        ) {
            // The icon follows the captured playing flag, not the player's live state, so it
            // changes only when a new instance is composed.
            Icon(if (playing) PauseIcon else PlayIcon, null, Modifier.size(26.dp), tint = Color.White)
        }
        Spacer(Modifier.width(4.dp))
        // SeekStepAction steps 10 s back (not before the start) or forward.
        PlayerIconButton(RewindIcon, onClick = SeekStepAction(player, 0) as () -> Unit)
        PlayerIconButton(FastForwardIcon, onClick = SeekStepAction(player, 1) as () -> Unit)
        // The previous and next buttons appear only when their flags are set, and each wraps its
        // callback in a new lambda.
        if (showBack) {
            PlayerIconButton(SkipPreviousIcon, Color.White, { onBack() })
        }
        if (showForward) {
            PlayerIconButton(SkipNextIcon, Color.White, { onForward() })
        }
        // The weighted spacer takes all free width, pushing the remaining toggles to the right end
        // of the row.
        Spacer(Modifier.weight(1f))
        // A speed list with zero or one option hides the speed toggle, since there is nothing to
        // switch between.
        if (state.speedOptions.size > 1) {
            ToggleIconButton(SpeedIcon, onSpeed)
            Spacer(Modifier.width(6.dp))
        }
        VolumeButton(volume, onVolume)
        Spacer(Modifier.width(6.dp))
        // The subtitle chooser and the captions toggle appear only together. The toggle shows as
        // active whenever a subtitle label is set.
        if (hasSubtitle) {
            SubtitleButton(subtitleLabel, onSubtitle)
            Spacer(Modifier.width(4.dp))
            ToggleIconButton(CaptionsIcon, onCaptions, subtitleLabel != null)
            Spacer(Modifier.width(8.dp))
        }
        if (state.videoFiles.size > 1) {
            // The label comes from the video file whose URL equals currentUrl. If no file matches,
            // or the match has no quality, the label is "HD": with 480p and 720p files and a
            // currentUrl matching neither, "HD" is shown.
            val quality = state.videoFiles.firstOrNull { it.fileUrl == state.currentUrl }?.quality ?: "HD"
            QualityButton(quality, onQuality)
            Spacer(Modifier.width(6.dp))
        }
        // Any nonzero value of fullscreenFlags marks the fullscreen toggle as active.
        ToggleIconButton(FullscreenIcon, onFullscreen, fullscreenFlags != 0)
    }
    }
}
