package anime.browse

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.anime.model.AnimeSummary
import app.download.ui.ItemCard

/** One card of the browse grid: the catalog card body (ItemCard) drawn with the screen's theme flag. */
@Composable
internal fun AnimeCard(anime: AnimeSummary, isDark: Boolean, onClick: () -> Unit) {
    Box { ItemCard(onClick, anime, isDark).invoke(currentComposer, 0) }
}
