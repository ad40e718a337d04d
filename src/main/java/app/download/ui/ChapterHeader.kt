@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.anime.model.EpisodeItem
import theme.ThemeColors

/** A season's chip in the anime page's season row; [selected] marks the season whose episodes show. */
@Composable
fun ChapterHeader(season: EpisodeItem, selected: Boolean, isDark: Boolean, onClick: () -> Unit) =
    FilterChip(selected = selected, onClick = onClick, label = { Text(season.title, fontSize = 12.sp, color = ThemeColors.textPrimary(isDark)) })
