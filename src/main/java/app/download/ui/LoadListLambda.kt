package app.download.ui

import app.network.ApiResult

private class LoadListLambda(
    private val viewModel: WatchViewModel,
    private val key: String,
) {
    suspend operator fun invoke() {
        // Any non-success result clears the staff list rather than keeping the previous one.
        val staff = (viewModel.repo.fetchStaff(key) as? ApiResult.Success)?.data ?: emptyList()
        viewModel.uiState.value = viewModel.uiState.value.copy(staff = staff)
    }
}

/** Loads the staff of the anime [key] into the detail state. */
suspend fun loadList(viewModel: WatchViewModel, key: String) = LoadListLambda(viewModel, key)()
