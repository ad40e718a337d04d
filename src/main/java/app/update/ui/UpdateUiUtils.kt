package app.update.ui

import androidx.compose.ui.graphics.Color
import theme.ThemeColors

/** The colours the support screens read under this name, handing on to the theme. */
object UpdateUiUtils {
    val brandColor: Color get() = ThemeColors.accent
    val infoColor: Color get() = ThemeColors.tertiary
    val successColor: Color get() = ThemeColors.success

    fun accentColor(dark: Boolean): Color = ThemeColors.accent(dark)
    fun borderColor(dark: Boolean): Color = ThemeColors.border(dark)
    fun cardBackground(dark: Boolean): Color = ThemeColors.cardBackground(dark)
    fun iconTint(dark: Boolean): Color = ThemeColors.iconTint(dark)
    fun inputBackground(dark: Boolean): Color = ThemeColors.inputBackground(dark)
    fun sheetBackground(dark: Boolean): Color = ThemeColors.surface(dark)
    fun textPrimary(dark: Boolean): Color = ThemeColors.textPrimary(dark)
    fun textSecondary(dark: Boolean): Color = ThemeColors.textSecondary(dark)
}
