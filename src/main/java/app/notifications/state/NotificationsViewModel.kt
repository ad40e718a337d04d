/*
 * Holds the notifications screen state in one state flow and runs each server operation in the
 * view model's coroutine scope. Loading starts once, when the view model is built. Each markRead
 * or markAllRead call launches a new action object that edits mutableUiState itself.
 */
package app.notifications.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.valromex.donghova.features.notifications.data.NotificationsApi

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    val api: NotificationsApi,
) : ViewModel() {

    /**
     * The state starts with no items and loading set to true, until the fetch replaces it.
     */
    val mutableUiState = MutableStateFlow(NotificationsUi(items = emptyList(), loading = true))
    val uiState: StateFlow<NotificationsUi> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            FetchNotificationsCoroutine(this@NotificationsViewModel).run()
        }
    }

    fun markRead(id: String) {
        viewModelScope.launch { MarkReadAction(this@NotificationsViewModel, id)() }
    }

    fun markAllRead() {
        viewModelScope.launch { MarkAllReadAction(this@NotificationsViewModel)() }
    }
}
