/*
 * Logs in with the stored mobile and password through LoginCall. On success it stores the returned
 * user and then runs onFailure, which despite its name runs only on this path. Failures go to
 * applyLoginResult.
 */
package app.login

import app.auth.repo.LoginCall
import app.network.Failure
import app.network.Success
import app.wallet.ui.NavigationAction
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.refreshAccount(onFailure: NavigationAction) {
    val s = state.value
    val mobile = s.mobile
    val password = s.password
    state.update { it.copy(isLoading = true, error = null) }
    val result = repo.login(
        false,
        LoginCall(
            repo,
            mobile,
            password
        )::invoke
    )
    when (result) {
        is Success -> { state.update { it.copy(isLoading = false, user = result.value) }; onFailure() }
        is Failure -> applyLoginResult(result.error)
    }
}
