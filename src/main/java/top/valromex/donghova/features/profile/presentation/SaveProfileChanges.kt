/*
 * Saves the edited profile fields through the repository and records progress, success or error in
 * the view model's shared uiState.
 */
package top.valromex.donghova.features.profile.presentation

import app.network.ApiResult

class SaveProfileChanges(
    private val viewModel: ProfileViewModel3,
    private val displayName: String,
    private val username: String,
    private val email: String,
    private val nationalId: String?
) {
    suspend fun save() {
        // Clears any earlier success or error before the request, so the UI only shows the outcome
        // of this save.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            saving = true,
            saveSuccess = false,
            saveError = null
        )
        // Blank or whitespace-only input becomes null, e.g. "  " → null. A null nationalId stays
        // null.
        val updated = viewModel.repo.updateProfile(
            displayName = displayName.trim().ifEmpty { null },
            username = username.trim().ifEmpty { null },
            email = email.trim().ifEmpty { null },
            nationalId = nationalId?.trim()?.ifEmpty { null }
        )
        when (updated) {
            is ApiResult.Success -> {
                // The user is replaced with the server's returned profile.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    user = updated.value,
                    saving = false,
                    saveSuccess = true
                )
            }
            else -> {
                // Any non-success result keeps the current user and sets a fixed error message.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    saving = false,
                    saveError = "خطا در ذخیره تغییرات"
                )
            }
        }
    }
}
