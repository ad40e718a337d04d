/*
 * Asks for a login OTP for the stored mobile, with a captcha proof. On success it records the
 * returned value as otpExpiresIn, marks the OTP as sent and passes that value to onError, which
 * runs only on success.
 */
package app.login

import app.network.Failure
import app.network.Success
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.verifyLogin(phone: String?, onError: (Int) -> Unit) {
    val s = state.value
    val mobile = s.mobile
    // s is read before waiting for the proof, so mobile holds the value from when the call
    // started.
    val proof = requestCaptchaProof() ?: return
    state.update { it.copy(isLoading = true, error = null) }
    val result = repo.requestOtp(mobile, phone, proof)
    when (result) {
        is Success -> { state.update { it.copy(isLoading = false, otpExpiresIn = result.value, otpSent = true) }; onError(result.value) }
        is Failure -> state.update {
            it.copy(
                isLoading = false,
                error = localizeError(result.error.message())
            )
        }
    }
    // Refreshes after either result, but not when no proof was obtained.
    tokenRefresher.refresh()
}
