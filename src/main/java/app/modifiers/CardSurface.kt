package app.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ThemeColors

/** A card: rounded [corner] corners, a shadow of [elevation], the card colour and a thin border. */
fun Modifier.cardSurface(isDark: Boolean, corner: Dp, elevation: Dp): Modifier {
    val shape = RoundedCornerShape(corner)
    return shadow(elevation, shape, clip = false)
        .clip(shape)
        .background(ThemeColors.cardBackground(isDark))
        .border(1.dp, ThemeColors.border(isDark), shape)
}

/** A card that can stand out: an accent tint when [highlighted], an accent border when [accentBorder]. */
fun Modifier.highlightedCardSurface(isDark: Boolean, corner: Dp, highlighted: Boolean, accentBorder: Boolean): Modifier {
    val shape = RoundedCornerShape(corner)
    val accent = ThemeColors.accent(isDark)
    return clip(shape)
        .background(ThemeColors.cardBackground(isDark))
        .background(if (highlighted) accent.copy(alpha = 0.10f) else ThemeColors.cardBackground(isDark))
        .border(1.dp, if (accentBorder) accent.copy(alpha = 0.6f) else ThemeColors.border(isDark), shape)
}
