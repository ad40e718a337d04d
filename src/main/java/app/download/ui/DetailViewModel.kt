/*
 * Fetches the genres page once, when the view model is created, and publishes the result as a
 * read-only ListUi flow.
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

@HiltViewModel
class DetailViewModel @Inject constructor(
    private val repo: AnimeRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ListUi())
    val uiState: StateFlow<ListUi> = _uiState.asStateFlow()

    /**
     * The result replaces the initial loading state. Success stores the items, while failure
     * stores loading false with an empty list and drops the error.
     */
    init {
        viewModelScope.launch {
            val result = repo.fetchGenresPage()
            result.fold(
                onSuccess = { items -> _uiState.value = ListUi(loading = false, items = items) },
                onFailure = { _ -> _uiState.value = ListUi(loading = false) },
            )
        }
    }
}
