/*
 * Repeats the email-and-password login using the values already held in state, with isLoading set
 * for the duration of the call. On success the returned value is stored as the session user and
 * onSent runs; on failure a localized error is stored instead.
 */
package app.login

import app.session.SessionState
import kotlinx.coroutines.flow.update
import app.network.Failure
import app.network.Success

internal suspend fun LoginViewModel.resendOtpCoroutine(onSent: () -> Unit) {
    val current = state.value;
    val email = current.email;
    state.update { it.copy(isLoading = true) };
    val result = repo.loginWithEmail(email, current.password);
    when (result) {
        is Success -> {
            state.update {
                it.copy(
                    isLoading = false,
                    user = result.value as SessionState,
                )
            };
            onSent.invoke();
        }
        is Failure -> {
            state.update { it.copy(isLoading = false, error = localizeError(result.error.message())) };
        }
    }
}
