package app.download.ui

import androidx.navigation.NavController
import app.anime.model.AnimeSummary

/** A card's click in ListItemContent's grid (kinds 0–2 alike): opens the anime's page. */
class AnimeSlugNavigationAction(
    private val navController: NavController,
    private val anime: AnimeSummary,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = animeSlugNavigationAction(navController, anime)()
}
