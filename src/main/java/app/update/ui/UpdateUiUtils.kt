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

    /**
     * The update offer: [title] and [version] over [content], with the update button and, unless [info] is forced,
     * «بعداً», which back or a tap outside also stands for.
     */
    @JvmStatic
    @Composable
    fun UpdateDialog(
        info: UpdateInfoDto, title: String, content: m0.f_2, version: String, onUpdate: () -> Any?,
        updateLabel: String, onDismiss: () -> Any?
    ) {
        AlertDialog(
            onDismissRequest = { if (!info.force) onDismiss() },
            confirmButton = { TextButton({ onUpdate() }) { Text(updateLabel) } },
            dismissButton = if (info.force) null else { { TextButton({ onDismiss() }) { Text("بعداً") } } },
            title = { Text("$title $version") },
            text = { content(currentComposer, 0) }
        )
    }

    /**
     * [viewModel]'s update state above every route: the offer, or a failure with its retry, through [UpdateDialog];
     * the download, the install permission and the install in a dialog of the same title that only their end closes.
     */
    @Composable
    fun UpdateStateDialog(viewModel: UpdateViewModel) {
        val state by viewModel.state.collectAsState()
        val info = UpdateInstaller.toUpdateInfo(state) ?: return
        val title = "نسخه‌ی جدید"
        when (val s = state) {
            is Downloading, is NeedsInstallPermission, is Installing -> AlertDialog(
                onDismissRequest = {},
                confirmButton = { if (s is NeedsInstallPermission) TextButton({ viewModel.install() }) { Text("نصب") } },
                title = { Text("$title ${info.versionName}") },
                text = {
                    Text(when (s) {
                        is Downloading -> "در حال دریافت… ${s.downloaded * 100 / maxOf(s.total, s.downloaded, 1)}٪"
                        is Installing -> "در حال نصب…"
                        else -> "نصب از این برنامه را در تنظیمات اجازه دهید"
                    })
                }
            )
            else -> {
                val text: @Composable () -> Unit = { Text(if (s is Failed) s.message else info.changelog) }
                UpdateDialog(info, title, m0.f_2(-1384392407, text, true), info.versionName, { viewModel.update(info) },
                    if (s is Failed) "تلاش مجدد" else "به‌روزرسانی", { viewModel.postpone(info) })
            }
        }
    }
}
