/*
 * Loads the featured anime once, when the view model is created, and exposes them as a read-only
 * ListUi flow.
 */
package discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.ui.ListUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.anime.data.AnimeApi
import app.anime.model.AnimeMapper

/**
 * The featured anime. A failed request shows an empty list.
 */
class DiscoverViewModel(private val api: AnimeApi) : ViewModel() {
    /**
     * Holds ListUi's no-argument state until the load finishes.
     */
    private val _uiState = MutableStateFlow(ListUi())
    val uiState: StateFlow<ListUi> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A failure in either the request or the mapping yields an empty list, so the state
            // still leaves loading.
            val items = runCatching { api.featured().data.map(AnimeMapper::toSummary) }.getOrDefault(emptyList())
            _uiState.value = ListUi(loading = false, items = items)
        }
    }
}
