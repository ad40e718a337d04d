package app.update.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import top.valromex.donghova.features.update.data.UpdateInfoDto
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

    /** The update offer: [title] and [version] over [content], with the update and dismiss buttons. */
    @JvmStatic
    @Composable
    fun UpdateDialog(
        info: UpdateInfoDto, title: String, content: m0.f_2, version: String, onUpdate: () -> Any?,
        updateLabel: String, onDismiss: () -> Any?
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onUpdate() }) { Text(updateLabel) } },
            title = { Text("$title $version") },
            text = { content(currentComposer, 0) }
        )
    }
}
