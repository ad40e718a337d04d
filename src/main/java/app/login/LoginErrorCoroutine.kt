/*
 * Checks the entered OTP for the stored mobile through VerifyOtpCall. On success it stores the
 * user and the registration flag and passes the user to onRetry. Failures go through
 * applyLoginResult, so a session-limit error is stored rather than shown as text.
 */
package app.login

import app.session.SessionState
import app.auth.repo.VerifyOtpCall
import app.network.Failure
import app.network.Success
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.loginError(onRetry: (SessionState?) -> Unit) {
    val s = state.value
    val mobile = s.mobile
    state.update { it.copy(isLoading = true, error = null) }
    val result = repo.performLogin(
        false,
        VerifyOtpCall(
            repo,
            mobile,
            s.otp
        )::invoke
    )
    when (result) {
        is Success -> {
            // The success value is destructured into the user and whether registration is still
            // needed.
            val (user, needsReg) = result.value
            state.update { it.copy(isLoading = false, user = user, needsRegistration = needsReg) }
            onRetry(user)
        }
        is Failure -> applyLoginResult(result.error)
    }
}
