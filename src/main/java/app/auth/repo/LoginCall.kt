/*
 * Sends the account and password in a LoginBody through the repository's api login call.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.LoginBody

class LoginCall(
    private val repository: AuthRepositoryImpl,
    private val account: String,
    private val password: String,
) { suspend operator fun invoke() = repository.api.login(LoginBody(account, password)) }
