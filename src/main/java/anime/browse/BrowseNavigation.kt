package anime.browse

import androidx.navigation.NavController
import app.anime.model.AnimeSummary

/** Opens the anime's detail route (anime/{slug}). */
fun NavController.openAnime(anime: AnimeSummary) {
    navigate("anime/${anime.slug}")
}
