package anime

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
 * The latest or the most popular anime (routes latest and popular). A failed request shows an
 * empty list.
 */
class RankingsViewModel(private val repo: AnimeRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(ListUi())
    val uiState: StateFlow<ListUi> = _uiState.asStateFlow()

    fun load(popular: Boolean) {
        viewModelScope.launch {
            val r = if (popular) repo.fetchPopular(1) else repo.fetchLatest(1)
            _uiState.value = ListUi(loading = false, items = (r as? ApiResult.Success)?.data.orEmpty())
        }
    }
}
