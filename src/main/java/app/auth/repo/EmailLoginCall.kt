/*
 * Sends the email and password in an EmailLoginBody through the repository's api emailLogin call.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.EmailLoginBody

class EmailLoginCall(
    private val repository: AuthRepositoryImpl,
    private val email: String,
    private val password: String,
) { suspend operator fun invoke() = repository.api.emailLogin(EmailLoginBody(email, password)) }
