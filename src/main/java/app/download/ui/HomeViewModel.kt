/*
 * Holds the list of anime types, fetched once through the repository when the view model is
 * created and exposed read-only.
 */
package app.download.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.repository.AnimeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.anime.data.AnimeTypeDto

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repo: AnimeRepository
) : ViewModel() {
    /**
     * Starts empty, so observers see an empty list until the fetch completes.
     */
    private val _types = MutableStateFlow<List<AnimeTypeDto>>(emptyList())
    val types: StateFlow<List<AnimeTypeDto>> = _types.asStateFlow()

    init {
        viewModelScope.launch {
            _types.value = repo.fetchAnimeTypes()
        }
    }
}
