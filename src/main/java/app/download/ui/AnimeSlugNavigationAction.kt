package app.download.ui

import androidx.navigation.NavController
import app.anime.model.AnimeSummary

/** Opens the detail screen of the given anime. */
internal fun animeSlugNavigationAction(
    navController: NavController,
    anime: AnimeSummary,
): () -> Unit = {
    navController.navigate("anime/" + anime.slug)
}
