package app.update.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.update.install.Downloading
import app.update.install.Failed
import app.update.install.Installing
import app.update.install.NeedsInstallPermission
import app.update.install.UpdateInstaller
import top.valromex.donghova.features.update.data.UpdateInfoDto
import theme.ThemeColors
import updater.UpdateViewModel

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

    /** [viewModel]'s update state above every route: the offer, the download, the install permission or a failure. */
    @Composable
    fun UpdateStateDialog(viewModel: UpdateViewModel) {
        val state by viewModel.state.collectAsState()
        val info = UpdateInstaller.toUpdateInfo(state) ?: return
        val later = if (info.force) emptyList() else listOf("بعداً" to { viewModel.postpone(info) })
        val (text, buttons) = when (val s = state) {
            is Downloading -> "در حال دریافت… ${s.downloaded * 100 / maxOf(s.total, s.downloaded, 1)}٪" to emptyList()
            is NeedsInstallPermission -> "نصب از این برنامه را در تنظیمات اجازه دهید" to listOf("نصب" to viewModel::install)
            is Installing -> "در حال نصب…" to emptyList()
            is Failed -> s.message to listOf("تلاش مجدد" to { viewModel.update(info) }) + later
            else -> info.changelog to listOf("به‌روزرسانی" to { viewModel.update(info) }) + later
        }
        // Back or a tap outside counts as «بعداً» where that is offered.
        AlertDialog(
            onDismissRequest = { buttons.firstOrNull { it.first == "بعداً" }?.second?.invoke() },
            confirmButton = { buttons.forEach { (label, onClick) -> TextButton({ onClick() }) { Text(label) } } },
            title = { Text("نسخه‌ی جدید ${info.versionName}") },
            text = { Text(text) }
        )
    }
}
