/*
 * Holds the module-internal base colours, plus public aliases and flag-taking functions that
 * screens import by name. Most functions forward to ThemeColors, so they follow its dark and light
 * pairs. The few with inline values choose between two fixed colours.
 */
package theme

import androidx.compose.ui.graphics.Color

// The few colours the theme is built from.
internal val Gold = Color(0xFFFFD060)
/**
 * The light theme's accent, paired with Gold in ThemeColors.accent.
 */
internal val DarkGold = Color(0xFFB8860B)
internal val Amber = Color(0xFFFFB020)
internal val Violet = Color(0xFF8B5CF6)
internal val Blue = Color(0xFF3B82F6)
internal val Pink = Color(0xFFEC4899)
internal val Red = Color(0xFFEF4444)
internal val Green = Color(0xFF10B981)
/**
 * Also serves as the dark scheme's onPrimary and onSecondary in ColorSchemes, not only as
 * light-theme text.
 */
internal val LightText = Color(0xFF1A1206)
internal val LightTextSecondary = Color(0xFF5C5140)
/**
 * Same value as ThemeColorFields.BorderColor, the long that Java reads.
 */
internal val LightBorder = Color(0xFFEFE6CE)

// Colours the screens import one by one.
val Primary: Color = Gold
/**
 * Primary, Accent, AccentPrimary and ButtonAccentColor are all Gold in either theme;
 * accentColor(dark) gives DarkGold for light.
 */
val Accent: Color = Gold
val AccentPrimary: Color = Gold
val AccentSecondary: Color = Amber
val AccentColor: Color = Amber
val ButtonAccentColor: Color = Gold
val Indigo: Color = Color(0xFF6366F1)
val IosGreen: Color = Color(0xFF34C759)
val IosRed: Color = Color(0xFFFF3B30)
val WalletColor: Color = Green
val AmountColor: Color = Amber
val RankFirst: Color = Color(0xFFFFD700)
val RankSecond: Color = Color(0xFFC0C0C0)
val RankThird: Color = Color(0xFFCD7F32)
val GradientEnd: Color = Color(0xFFF59E0B)

fun screenBackground(dark: Boolean): Color = ThemeColors.background(dark)
fun cardBackground(dark: Boolean): Color = ThemeColors.cardBackground(dark)
fun subtleSurface(dark: Boolean): Color = ThemeColors.surfaceVariant(dark)
fun fieldBackground(dark: Boolean): Color = ThemeColors.surfaceVariant(dark)
fun borderColor(dark: Boolean): Color = ThemeColors.border(dark)
fun textPrimary(dark: Boolean): Color = ThemeColors.textPrimary(dark)
fun primaryText(dark: Boolean): Color = ThemeColors.textPrimary(dark)
fun textSecondary(dark: Boolean): Color = ThemeColors.textSecondary(dark)
fun secondaryText(dark: Boolean): Color = ThemeColors.textSecondary(dark)
fun textMuted(dark: Boolean): Color = ThemeColors.textMuted(dark)
fun hintText(dark: Boolean): Color = ThemeColors.textMuted(dark)
fun accentColor(dark: Boolean): Color = ThemeColors.accent(dark)
/**
 * Matches the end stop of ThemeColors.accentGradient: Amber when dark, and the inline value when
 * light.
 */
fun gradientEnd(dark: Boolean): Color = if (dark) Amber else Color(0xFFD97706)
fun indigoLight(dark: Boolean): Color = if (dark) Color(0xFF818CF8) else Color(0xFF4F46E5)
/**
 * The dark value equals the Warning constant in ScreenColors.
 */
fun warningColor(dark: Boolean): Color = if (dark) Color(0xFFF59E0B) else Color(0xFFB45309)
