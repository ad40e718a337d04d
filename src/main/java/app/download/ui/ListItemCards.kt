package app.download.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.anime.model.AnimeSummary

/** One anime's card in a grid, as [ListItemContent]'s kind 0 draws it; it opens the anime. */
@Composable
fun LazyGridItemScope.ListItemContent(movie: AnimeSummary, navigator: NavController) {
    ListItemContent(listOf(movie), navigator, 0).invoke(this, 0, currentComposer, 0)
}
