package app.home2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.anime.model.AnimeSummary
import app.download.ui.AnimeCard
import app.wallet.ui.SlotLambda
import Y.run

/**
 * An anime's card in a rail, as ItemContentLambda's pages call it with their composer; a tap runs [onClick]. Its restart
 * lambda is app.wallet.ui.SlotLambda kind 7 (WatchHistoryScreensKt.HistoryItem).
 */
@Suppress("UNCHECKED_CAST")
fun MediaDetailCard(anime: AnimeSummary, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1488052537)
    restart.run { AnimeCard(anime, Modifier.height(220.dp), width = 130.dp, onClick = onClick) }
    restart.endRestartGroup()?.updateScope(SlotLambda(anime, enabled, onClick, changed, 7) as (Composer, Int) -> Unit)
}
