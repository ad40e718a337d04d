/*
 * Three routes share one list layout. Each screen gets its view model from Hilt, starts a load in
 * a LaunchedEffect, collects the state, and hands it to AnimeListScreen. AnimeListScreen keeps
 * only the AnimeSummary items, then shows the header over a spinner or over the grid.
 */
package app.font

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import anime.RankingsViewModel
import app.anime.model.AnimeSummary
import app.chat.ui.Icons
import app.theme.LocalThemeFlag
import app.download.ui.EpisodeListContent
import app.download.ui.ListUi
import collection.CollectionViewModel
import theme.ThemeColors

/** Route genre/{slug}: the anime of one genre. */
@Composable
fun FontDetailScreen(navController: NavController, slug: String, viewModel: CollectionViewModel = hiltViewModel()) {
    // Keyed on slug, the load runs again when the route opens another genre, but not on every
    // recomposition.
    LaunchedEffect(slug) { viewModel.load(slug) }
    val ui by viewModel.uiState.collectAsState()
    // The genre screen uses the slug itself as its title.
    AnimeListScreen(navController, slug, Icons.movies, ui)
}

/** Route latest: the newest anime. */
@Composable
fun FontListScreen(navController: NavController, viewModel: RankingsViewModel = hiltViewModel()) {
    // Keyed on Unit, the load runs once while the screen stays composed. The latest and popular
    // screens differ only in the popular flag.
    LaunchedEffect(Unit) { viewModel.load(popular = false) }
    val ui by viewModel.uiState.collectAsState()
    AnimeListScreen(navController, "جدیدترین‌ها", Icons.clock, ui)
}

/** Route popular: the most popular anime. */
@Composable
fun FontSettingsScreen(navController: NavController, viewModel: RankingsViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.load(popular = true) }
    val ui by viewModel.uiState.collectAsState()
    AnimeListScreen(navController, "محبوب‌ترین‌ها", Icons.popular, ui)
}

/** The list's header (FontScreens.ScreenHeader) over EpisodeListContent's grid of anime cards; a card opens its anime. */
@Composable
private fun AnimeListScreen(navController: NavController, title: String, icon: ImageVector, ui: ListUi) {
    // Items of other types are dropped, so the header's count and the grid use the same list.
    val items = ui.items.filterIsInstance<AnimeSummary>()
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        // The accent is passed as its packed bits (Color.value as a Long), and ScreenHeader
        // rebuilds it with Color(color.toULong()). The header is drawn while loading too.
        FontScreens.ScreenHeader(title, ThemeColors.accent(LocalThemeFlag.current).value.toLong(), icon, navController, items, currentComposer, 0)
        // While loading, the spinner fills the space under the header and the grid is not drawn.
        if (ui.loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            EpisodeListContent(items, navController).invoke(currentComposer, 0)
        }
    }
}
