package app.home2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.anime.model.AnimeSummary
import app.download.ui.AnimeCard
import Y.run

/** An anime's card in a rail, as ItemContentLambda's pages call it with their composer; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun MediaDetailCard(anime: AnimeSummary, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.run { AnimeCard(anime, Modifier.height(220.dp), width = 130.dp, onClick = onClick) }
