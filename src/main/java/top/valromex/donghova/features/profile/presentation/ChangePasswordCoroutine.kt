package top.valromex.donghova.features.profile.presentation

import app.network.ApiResult

suspend fun changePassword(
    viewModel: ProfileViewModel3,
    currentPassword: String,
    newPassword: String,
) {
    // This clears the earlier success and error first, so a retry never shows the previous
    // outcome.
    viewModel.uiState.value = viewModel.uiState.value.copy(passwordChanging = true, passwordSuccess = false, passwordError = null)
    // Every failure gets the same fixed message, and the failure's details are not shown.
    // A rejected change comes back as Success(false), so only Success(true) counts as changed.
    val result = viewModel.repo.changePassword(currentPassword, newPassword)
    when {
        result is ApiResult.Success && result.value -> viewModel.uiState.value = viewModel.uiState.value.copy(
            passwordChanging = false,
            passwordSuccess = true,
        )
        else -> viewModel.uiState.value = viewModel.uiState.value.copy(
            passwordChanging = false,
            passwordError = "رمز فعلی نادرست است یا خطایی رخ داد",
        )
    }
}
