package top.valromex.donghova.features.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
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
}
