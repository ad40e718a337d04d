package theme

import androidx.compose.ui.graphics.Color

// Colours the browse screen reads as single names: the type-chip palette and the chip/text shades.
val Secondary: Color = ThemeColors.secondary
val Tertiary: Color = ThemeColors.tertiary
val Success: Color = ThemeColors.success
val Warning: Color = Color(0xFFF59E0B)
val Info: Color = Color(0xFF06B6D4)

fun chipBackground(dark: Boolean): Color = ThemeColors.chipBackground(dark)
fun textTertiary(dark: Boolean): Color = ThemeColors.tertiaryText(dark)

/** The gradient a selected chip is filled with. */
fun selectedChipColor(dark: Boolean): List<Color> = ThemeColors.accentGradient(dark)
