/*
 * Sends the token and password in a RevokeAndLoginBody through the repository's api revokeAndLogin
 * call.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.RevokeAndLoginBody

class RevokeAndLoginCall(
    private val repository: AuthRepositoryImpl,
    private val token: String,
    private val password: String,
) { suspend operator fun invoke() = repository.api.revokeAndLogin(RevokeAndLoginBody(token, password)) }
