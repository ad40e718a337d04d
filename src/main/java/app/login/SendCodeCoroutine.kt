/*
 * Sends the stored mobile and OTP, plus the phone argument, through ResetPasswordCall. On success
 * it stores the returned user and runs onDone. Failures go through applyLoginResult, so a session
 * limit is stored rather than shown.
 */
package app.login

import app.auth.repo.ResetPasswordCall
import app.network.Failure
import app.network.Success
import app.wallet.ui.NavigationAction
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.sendCode(phone: String, onDone: NavigationAction) {
    val s = state.value
    val mobile = s.mobile
    state.update { it.copy(isLoading = true, error = null) }
    val result = repo.login(
        false,
        ResetPasswordCall(
            repo,
            mobile,
            s.otp,
            phone
        )::invoke
    )
    when (result) {
        is Success -> { state.update { it.copy(isLoading = false, user = result.value) }; onDone() }
        is Failure -> applyLoginResult(result.error)
    }
}
