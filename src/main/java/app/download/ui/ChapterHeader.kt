@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import Y.run
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.anime.model.EpisodeItem
import theme.ThemeColors

/** A season's chip in the anime page's season row; [selected] marks the season whose episodes show. Restarted by ComposeActionWrapper kind 0. */
@Suppress("UNCHECKED_CAST")
fun ChapterHeader(season: EpisodeItem, selected: Boolean, isDark: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1183236201)
    restart.run {
        FilterChip(selected = selected, onClick = onClick, label = { Text(season.title, fontSize = 12.sp, color = ThemeColors.textPrimary(isDark)) })
    }
    restart.endRestartGroup()?.updateScope(ComposeActionWrapper(season, selected, isDark, onClick, changed, 0) as (Composer, Int) -> Unit)
}
