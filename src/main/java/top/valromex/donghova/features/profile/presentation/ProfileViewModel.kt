package top.valromex.donghova.features.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.profile.data.DownloadItemDto
import top.valromex.donghova.features.profile.data.ProfileApi

@HiltViewModel
class ProfileViewModel @Inject constructor(val api: ProfileApi) : ViewModel() {

    val state = MutableStateFlow(DownloadsUi(true, emptyList()))
    val uiState: StateFlow<DownloadsUi> = state.asStateFlow()

    init {
        // Loading starts as soon as the view model is created. Running it in viewModelScope
        // cancels it when the view model is cleared.
        viewModelScope.launch { loadDownloads() }
    }

    /** The server's download history that DownloadsScreen lists. */
    val downloadHistory: StateFlow<List<DownloadItemDto>> =
        state.map { it.items }.stateIn(viewModelScope, SharingStarted.Eagerly, state.value.items)

    /**
     * Hides one history record: it leaves the local list at once, then the server is told; a
     * failed call is swallowed, as for hideAllDownloads.
     */
    fun deleteDownload(dto: DownloadItemDto) {
        val id = dto.id
        state.update { old -> old.copy(items = old.items.filter { it.id != id }) }
        if (id == null) return
        // A failed hide leaves the record removed here only.
        viewModelScope.launch { runCatching { api.hideDownload(id) } }
    }
}
