@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import Y.run
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.collections.InfoRowList
import theme.ThemeColors
import top.valromex.donghova.features.player.data.BatchDownloadItemDto

// The anime page's pieces in the restart groups that the first commit's restart lambdas rerun.

/** The download tab's range form (DownloadRange), restarted by ProfileAction (kind 0). */
@Suppress("UNCHECKED_CAST")
internal fun downloadOptions(
    ui: AnimeDetailUiState,
    isDark: Boolean,
    navController: NavController,
    loadLinks: (Int, Int, String, (List<BatchDownloadItemDto>?, Int, Boolean, String?) -> Unit) -> Unit,
    onOpenLink: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(-1265394087)
    restart.run { DownloadRange(ui, isDark, navController, loadLinks, onOpenLink) }
    restart.endRestartGroup()?.updateScope(
        ProfileAction(ui, isDark, navController, loadLinks, onOpenLink, changed) as (Composer, Int) -> Unit
    )
}

/** The info tab's labelled lines, restarted by ComposeCallbackWrapper (kind 0). */
@Suppress("UNCHECKED_CAST")
fun showKeyValueRows(rows: InfoRowList, isDark: Boolean, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(1840233518)
    restart.run {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            rows.rows.forEach { (label, value) ->
                Row {
                    ScreenActionWrapper(label, isDark, 0, 1).invoke(currentComposer, 0)
                    Text(value, color = ThemeColors.textPrimary(isDark), fontSize = 13.sp)
                }
            }
        }
    }
    restart.endRestartGroup()?.updateScope(ComposeCallbackWrapper(rows, isDark, changed) as (Composer, Int) -> Unit)
}

/** The comment form's spoiler box: [checked], and [onClick] turns it over; restarted by ScreenActions (kind 0). */
@Suppress("UNCHECKED_CAST")
fun `OptionCard$lambda$5`(checked: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-722163114)
    restart.run { Checkbox(checked, { onClick() }) }
    restart.endRestartGroup()?.updateScope(ScreenActions(checked, onClick, changed, 0) as (Composer, Int) -> Unit)
}
