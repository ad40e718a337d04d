package top.valromex.donghova.features.profile.presentation

import app.network.ApiResult

suspend fun changePassword(
    viewModel: ProfileViewModel,
    currentPassword: String,
    newPassword: String,
) {
    // This clears the earlier success and error first, so a retry never shows the previous
    // outcome.
    viewModel._uiState.value = viewModel._uiState.value.copy(passwordChanging = true, passwordSuccess = false, passwordError = null)
    // Every failure gets the same fixed message, and the failure's details are not shown.
    when (viewModel.repository.changePassword(currentPassword, newPassword)) {
        is ApiResult.Success -> viewModel._uiState.value = viewModel._uiState.value.copy(
            passwordChanging = false,
            passwordSuccess = true,
        )
        is ApiResult.Failure -> viewModel._uiState.value = viewModel._uiState.value.copy(
            passwordChanging = false,
            passwordError = "رمز فعلی نادرست است یا خطایی رخ داد",
        )
    }
}
