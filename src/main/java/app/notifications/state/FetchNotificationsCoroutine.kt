package app.notifications.state

import app.network.ApiResult
import app.network.safeApiCall

/** Loads the user's notifications; a failed request leaves an empty list. */
internal class FetchNotificationsCoroutine(private val viewModel: NotificationsViewModel) {
    suspend fun run() {
        val result = safeApiCall { viewModel.api.list() }
        viewModel.mutableUiState.value = NotificationsUi(
            items = (result as? ApiResult.Success)?.data?.data.orEmpty(),
            loading = false,
        )
    }
}
