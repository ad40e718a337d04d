/*
 * Holds the favorites screen's state as a read-only StateFlow. The state starts as loading with no
 * items, and the fetch is launched when the view model is created.
 */
package app.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.favorites.data.FavoritesApi

/**
 * The favorites screen's list, fetched once by [fetchFavorites].
 */
class FavoritesViewModel(internal val api: FavoritesApi) : ViewModel() {
    internal val mutableState = MutableStateFlow(FavUi(loading = true, items = emptyList()))
    val uiState = mutableState.asStateFlow()

    init {
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { fetchFavorites() }
    }
}
