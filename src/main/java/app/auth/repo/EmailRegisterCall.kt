/*
 * Turns registration fields and a solved captcha into an EmailRegisterBody and sends it through
 * the repository's api emailRegister call. The nickname is sent as name, and the captcha id,
 * answer and nonce are copied from the proof.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.CaptchaProof
import top.valromex.donghova.features.auth.data.EmailRegisterBody

class EmailRegisterCall(
    private val repository: AuthRepositoryImpl,
    private val email: String,
    private val nickname: String,
    private val password: String,
    private val inviteCode: String,
    private val captchaProof: CaptchaProof,
) {
    suspend operator fun invoke() =
        repository.api.emailRegister(
            EmailRegisterBody(
                email = email,
                password = password,
                name = nickname,
                referralCode = inviteCode.takeIf { it.isNotBlank() },
                captchaId = captchaProof.id,
                captchaAnswer = captchaProof.answer,
                captchaNonce = captchaProof.nonce,
            ),
        )
}
