package app.font

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import anime.RankingsViewModel
import app.anime.model.AnimeSummary
import app.download.ui.EpisodeListContent
import app.download.ui.ListUi
import collection.CollectionViewModel

/** Route genre/{slug}: the anime of one genre. */
@Composable
fun FontDetailScreen(navController: NavController, slug: String, viewModel: CollectionViewModel = hiltViewModel()) {
    LaunchedEffect(slug) { viewModel.load(slug) }
    val ui by viewModel.uiState.collectAsState()
    AnimeListScreen(navController, slug, ui)
}

/** Route latest: the newest anime. */
@Composable
fun FontListScreen(navController: NavController, viewModel: RankingsViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.load(popular = false) }
    val ui by viewModel.uiState.collectAsState()
    AnimeListScreen(navController, "جدیدترین‌ها", ui)
}

/** Route popular: the most popular anime. */
@Composable
fun FontSettingsScreen(navController: NavController, viewModel: RankingsViewModel = hiltViewModel()) {
    LaunchedEffect(Unit) { viewModel.load(popular = true) }
    val ui by viewModel.uiState.collectAsState()
    AnimeListScreen(navController, "محبوب‌ترین‌ها", ui)
}

/** A back button and title over EpisodeListContent's grid of anime cards; a card opens its anime. */
@Composable
private fun AnimeListScreen(navController: NavController, title: String, ui: ListUi) {
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت", tint = MaterialTheme.colorScheme.onBackground)
            }
            Text(title, color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.Bold)
        }
        if (ui.loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            EpisodeListContent(ui.items.filterIsInstance<AnimeSummary>(), navController).invoke(currentComposer, 0)
        }
    }
}
