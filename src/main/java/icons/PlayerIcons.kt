/*
 * Exposes the player's control icons as top-level getters over Material filled icons. JvmName lets
 * Java callers reach them through the PlayerIcons class. None of the getters has a backing field,
 * so each read goes through Icons.Filled.
 */
@file:JvmName("PlayerIcons")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.ui.graphics.vector.ImageVector

// The player's icons, drawn from material-icons.
val CheckIcon: ImageVector get() = Icons.Filled.Check
/**
 * The reset control is drawn with the Refresh arrow.
 */
val ResetIcon: ImageVector get() = Icons.Filled.Refresh
val PlayIcon: ImageVector get() = Icons.Filled.PlayArrow
val PauseIcon: ImageVector get() = Icons.Filled.Pause
/**
 * Seeking back uses FastRewind, and seeking forward uses FastForward below.
 */
val RewindIcon: ImageVector get() = Icons.Filled.FastRewind
val FastForwardIcon: ImageVector get() = Icons.Filled.FastForward
/**
 * Next and previous map to SkipNext and SkipPrevious.
 */
val SkipNextIcon: ImageVector get() = Icons.Filled.SkipNext
val SkipPreviousIcon: ImageVector get() = Icons.Filled.SkipPrevious
/**
 * The playback-speed control uses the Speed icon.
 */
val SpeedIcon: ImageVector get() = Icons.Filled.Speed
/**
 * The captions toggle uses ClosedCaption.
 */
val CaptionsIcon: ImageVector get() = Icons.Filled.ClosedCaption
/**
 * The fullscreen toggle uses Fullscreen.
 */
val FullscreenIcon: ImageVector get() = Icons.Filled.Fullscreen
