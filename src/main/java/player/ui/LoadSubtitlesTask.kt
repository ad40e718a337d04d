/*
 * Fetches an episode's subtitle tracks, keeps those with a file URL in the view model's UI state
 * and launches loading of one track in the view model's scope.
 */
package player.ui

import androidx.lifecycle.viewModelScope
import app.network.Failure
import app.network.Success
import app.network.safeApiCall as safeCall
import kotlinx.coroutines.launch

class LoadSubtitlesTask(private val episodeId: String?, private val viewModel: PlayerViewModel) {
    suspend fun load() {
        if (episodeId.isNullOrBlank()) return
        val subtitles = when (val result = safeCall { viewModel.api.episodeSubtitles(episodeId) }) {
            is Success -> result.value?.data.orEmpty().filter { !it.fileUrl.isNullOrBlank() }
            is Failure -> emptyList()
        }
        // A failed fetch publishes an empty list, replacing earlier tracks; afterwards the default
        // track, or else the first, is loaded.
        viewModel.uiState.value = viewModel.uiState.value.copy(subtitleTracks = subtitles)
        (subtitles.firstOrNull { it.isDefault } ?: subtitles.firstOrNull())?.also { viewModel.viewModelScope.launch { SubtitleLoadCoroutine(it, viewModel).run() } }
    }
}
