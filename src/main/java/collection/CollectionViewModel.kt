/*
 * Loads page one of a genre's anime into a StateFlow that the UI collects. Each load call launches
 * its own request in viewModelScope, and that request is cancelled when the view model is cleared.
 */
package collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.repository.AnimeRepository
import app.network.ApiResult
import app.download.ui.ListUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The anime of one genre (route genre/{slug}). A failed request shows an empty list.
 */
class CollectionViewModel(private val repo: AnimeRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(ListUi())
    val uiState: StateFlow<ListUi> = _uiState.asStateFlow()

    /**
     * Overlapping calls each write the state, so whichever request finishes last decides the list.
     */
    fun load(slug: String) {
        viewModelScope.launch {
            val r = repo.fetchGenreAnime(slug, 1)
            _uiState.value = ListUi(loading = false, items = (r as? ApiResult.Success)?.data.orEmpty())
        }
    }
}
