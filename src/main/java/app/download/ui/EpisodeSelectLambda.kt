package app.download.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import top.valromex.donghova.features.player.data.BatchDownloadItemDto

/**
 * Loads the download links of the selected season, or reports through [cb]
 * that no season is selected.
 */
internal fun episodeSelectAction(
    state: AnimeDetailUiState,
    viewModel: WatchViewModel,
): (Int, Int, String, (List<BatchDownloadItemDto>?, Int, Boolean, String?) -> Unit) -> Unit = { from, to, quality, cb ->
    val seasonId = state.seasons.getOrNull(state.selectedSeason)?.id
    if (!seasonId.isNullOrEmpty()) {
        // Runs in the view model's scope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadDownloadLinks(cb, seasonId, from, to, quality)
        }
    } else {
        // An out-of-range selected season or an empty id reports null links and zero through cb.
        cb(null, 0, true, "فصلی انتخاب نشده")
    }
}
