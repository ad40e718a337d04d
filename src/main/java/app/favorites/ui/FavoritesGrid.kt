package app.favorites.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.anime.model.AnimeSummary
import app.download.ui.ItemCard

/** The routes the favorites screen leaves by. */
internal object HomeRoutes {
    const val HOME = "home"

    fun animePath(slug: String): String = "anime/$slug"
}

/**
 * The favorites in rows of three cards, like the loading skeleton. Not a lazy grid: the screen's
 * scaffold already scrolls. A tap passes the anime's slug.
 */
@Composable
internal fun AnimeGrid(items: List<AnimeSummary>, darkMode: Boolean, onOpen: (String) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { anime ->
                    Box(Modifier.weight(1f)) {
                        ItemCard({ onOpen(anime.slug) }, anime, darkMode).invoke(currentComposer, 0)
                    }
                }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
