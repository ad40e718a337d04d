/*
 * Registers an account from the stored national id, name, password and referral code, plus a
 * solved captcha proof, through EmailRegisterCall. On success it stores the user and navigates.
 * Failures are turned into text directly, so a session-limit error is shown as a message here
 * rather than stored.
 */
package app.login

import app.auth.repo.EmailRegisterCall
import app.network.Failure
import app.network.Success
import app.wallet.ui.NavigationAction
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.submitCaptcha(onSuccess: NavigationAction) {
    val s = state.value
    // Without a proof, requestCaptchaProof has already set an error, and the function stops before
    // loading or refreshing the captcha.
    val proof = requestCaptchaProof() ?: return
    state.update { it.copy(isLoading = true, error = null) }
    val result = repo.login(
        false,
        EmailRegisterCall(
            repo,
            s.nationalId,
            s.name,
            s.password,
            s.referralCode,
            proof
        )::invoke
    )
    when (result) {
        is Success -> { state.update { it.copy(isLoading = false, user = result.value) }; onSuccess() }
        is Failure -> state.update {
            it.copy(
                isLoading = false,
                error = localizeError(result.error.message())
            )
        }
    }
    // Refreshes the captcha after both success and failure.
    tokenRefresher.refresh()
}
