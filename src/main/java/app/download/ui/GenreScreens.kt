/*
 * Draws the genre tiles for the genres grid: a plain tile with the genre's name and anime count,
 * and a variant that places the same tile beside an arrow. Both take their click from the caller.
 * The tile accepts taps only when the genre has a non-blank slug, so a genre without one still
 * appears but does nothing when tapped.
 */
@file:JvmName("GenreScreens")

package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors
import top.valromex.donghova.features.anime.data.GenreDto

/** A genre in PagedItemContent's grid (kind 0): its name and anime count; [index] is its place in the list. */
@Composable
fun GenreTile(genre: GenreDto, index: Int, isDark: Boolean, onClick: () -> Unit) {
    // clickable with enabled false still draws the tile but ignores taps, as happens for a null or
    // blank slug.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ThemeColors.cardBackground(isDark))
            .clickable(enabled = !genre.slug.isNullOrBlank(), onClick = onClick).padding(14.dp),
    ) {
        // A missing name shows as empty text, so the tile still keeps its place.
        Text(genre.name.orEmpty(), color = ThemeColors.textPrimary(isDark), fontWeight = FontWeight.Bold, fontSize = 14.sp)
        // A null count drops the line, while a count of 0 still shows "0 عنوان".
        genre.animeCount?.let { Text("$it عنوان", color = ThemeColors.textMuted(isDark), fontSize = 12.sp) }
    }
}

/** The grid's kind 1: the tile with an arrow that shows it opens the genre. */
@Composable
fun GenreTileWithAction(genre: GenreDto, index: Int, isDark: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the tile all the width the arrow leaves free.
        Column(Modifier.weight(1f)) { GenreTile(genre, index, isDark, onClick) }
        // The icon is decorative, with no description; as an AutoMirrored icon it flips with
        // layout direction.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null, tint = ThemeColors.textMuted(isDark))
    }
}
