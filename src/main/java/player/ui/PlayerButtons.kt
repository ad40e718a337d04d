/*
 * Small Compose buttons for the player's control row. ToggleIconButton is the shared round icon
 * button, and VolumeButton and SubtitleButton choose its icon from their own state.
 * PlayerIconButton, the subtitle chip and QualityButton draw instead through PlayerComposables'
 * IconLabel, LanguageChip and LabelButton. Fills are either the accent colour or white at low
 * alpha.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AccentColor
import theme.AppFontFamily

// The round buttons of PlayerControls' row.

@Composable
fun PlayerIconButton(icon: ImageVector, tint: Color = Color.White, onClick: () -> Unit) =
    PlayerComposables.IconLabel(icon, tint.value.toLong(), onClick, currentComposer, 0, 0)

/** An icon button whose background shows the accent colour while [active]. */
@Composable
fun ToggleIconButton(icon: ImageVector, onClick: () -> Unit, active: Boolean = false) {
    // clip comes before background and clickable, so both the fill and the click ripple stay
    // inside the circle. active switches the fill between the accent colour at 25% alpha and white
    // at 8%.
    Box(
        Modifier.size(36.dp).clip(CircleShape)
            .background(if (active) AccentColor.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.08f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, null, Modifier.size(20.dp), tint = if (active) AccentColor else Color.White)
    }
}

/** Mute toggle: a zero [volume] shows the muted icon. */
@Composable
fun VolumeButton(volume: Float, onClick: () -> Unit) {
    // VolumeButton never passes active, so its background stays the inactive one whatever the
    // volume. Only the icon changes, and only at exactly 0f.
    ToggleIconButton(
        if (volume == 0f) Icons.AutoMirrored.Filled.VolumeOff else Icons.AutoMirrored.Filled.VolumeUp,
        onClick
    )
}

/** Opens the subtitle panel; shows the active track's label, or the icon alone when none is on. */
@Composable
fun SubtitleButton(label: String?, onClick: () -> Unit) {
    // Only a null label takes the icon branch; an empty string still shows as a chip.
    if (label == null) {
        ToggleIconButton(Icons.Filled.Subtitles, onClick)
    } else {
        PlayerComposables.LanguageChip(label, onClick, currentComposer, 0)
    }
}

/**
 * The label's colour comes from qualityColor's substring checks: for example, "1080p" takes the
 * first branch, while "auto" falls through to the last.
 */
@Composable
fun QualityButton(quality: String, onClick: () -> Unit) {
    LabelButton(quality, PlayerComposables.qualityColor(quality), onClick)
}

@Composable
internal fun LabelButton(text: String, color: Color, onClick: () -> Unit) {
    // The fill is the text colour at 18% alpha. Padding is applied after clickable, so the padded
    // area is still part of the touch target.
    Box(
        Modifier.clip(RoundedCornerShape(10.dp)).background(color.copy(alpha = 0.18f))
            .clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily, maxLines = 1)
    }
}
