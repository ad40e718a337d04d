/*
 * Sends the token, code and new password in a ResetPasswordBody through the repository's api
 * resetPassword call.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.ResetPasswordBody

class ResetPasswordCall(
    private val repository: AuthRepositoryImpl,
    private val token: String,
    private val code: String,
    private val newPassword: String,
) { suspend operator fun invoke() = repository.api.resetPassword(ResetPasswordBody(token, code, newPassword)) }
