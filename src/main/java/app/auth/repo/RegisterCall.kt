/*
 * Builds a RegisterBody from the given fields and sends it through the repository's api register
 * call.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.RegisterBody

class RegisterCall(
    private val repository: AuthRepositoryImpl,
    private val email: String,
    private val password: String,
    private val nickname: String,
    private val verificationCode: String?,
    private val inviteCode: String?,
) {
    suspend operator fun invoke() =
        repository.api.register(
            RegisterBody(email, password, nickname, null, verificationCode, inviteCode?.takeIf { it.isNotBlank() }),
        )
}
