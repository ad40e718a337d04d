/*
 * Finishes a login that was stopped by a session limit. It takes the pending token from the stored
 * session-limit error and sends it with the user's code through RevokeAndLoginCall. On success it
 * stores the user and clears the limit, then calls back.
 */
package app.login

import app.auth.repo.RevokeAndLoginCall
import app.network.Failure
import app.network.Success
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.confirm(code: String, onResult: () -> Unit) {
    val limit = state.value.sessionLimit ?: return
    val grantedAuthorization = limit.pendingToken ?: return
    state.update { it.copy(isLoading = true) }
    val result = repo.login(
        false,
        RevokeAndLoginCall(
            repo,
            grantedAuthorization,
            code
        )::invoke
    )
    when (result) {
        is Success -> { state.update { it.copy(isLoading = false, user = result.value, sessionLimit = null) }; onResult() }
        is Failure -> state.update {
            it.copy(
                isLoading = false,
                error = localizeError(result.error.message())
            )
        }
    }
}
