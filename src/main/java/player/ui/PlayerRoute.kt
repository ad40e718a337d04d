package player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

/**
 * The "watch/{id}?t={t}" destination: loads episode [id] from [t] seconds (or the server's
 * unfinished progress) and draws it through [SubtitlePanel].
 */
@Composable
fun PlayerRoute(navController: NavController, id: String, t: Int) {
    val viewModel: PlayerViewModel = hiltViewModel()
    val uiState = remember { mutableStateOf(viewModel.state.value) }
    LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
    // A ViewModel kept across a configuration change already holds the episode.
    LaunchedEffect(id) {
        if (viewModel.state.value.currentEpisode == null) viewModel.loadEpisode(t, id)
    }
    val panel = remember(navController, viewModel, id, t) { SubtitlePanel(navController, viewModel, id, t, uiState) }
    panel()
}
