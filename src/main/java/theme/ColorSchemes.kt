/*
 * Builds the dark and light Material 3 colour schemes that AppTheme picks between, taking most
 * roles from ThemeColors with the matching flag. Roles not named here keep the defaults of
 * darkColorScheme or lightColorScheme.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** Material's colours for AppTheme, from the same pairs as ThemeColors. */
val DarkColorScheme: ColorScheme = darkColorScheme(
    primary = ThemeColors.accent(true),
    onPrimary = LightText,
    secondary = Amber,
    onSecondary = LightText,
    background = ThemeColors.background(true),
    onBackground = ThemeColors.textPrimary(true),
    surface = ThemeColors.surface(true),
    onSurface = ThemeColors.textPrimary(true),
    surfaceVariant = ThemeColors.surfaceVariant(true),
    onSurfaceVariant = ThemeColors.textSecondary(true),
    outline = ThemeColors.border(true),
    error = Red,
    onError = Color.White,
)

/**
 * Differs from the dark scheme beyond the flag. onPrimary and onSecondary are white instead of
 * LightText, and secondary is ThemeColors.accentSecondary instead of Amber. error stays Red in
 * both schemes.
 */
val LightColorScheme: ColorScheme = lightColorScheme(
    primary = ThemeColors.accent(false),
    onPrimary = Color.White,
    secondary = ThemeColors.accentSecondary,
    onSecondary = Color.White,
    background = ThemeColors.background(false),
    onBackground = ThemeColors.textPrimary(false),
    surface = ThemeColors.surface(false),
    onSurface = ThemeColors.textPrimary(false),
    surfaceVariant = ThemeColors.surfaceVariant(false),
    onSurfaceVariant = ThemeColors.textSecondary(false),
    outline = ThemeColors.border(false),
    error = Red,
    onError = Color.White,
)
