/*
 * Sends the email and code in a VerifyOtpBody through the repository's api verifyOtp call.
 */
package app.auth.repo

import top.valromex.donghova.features.auth.data.VerifyOtpBody

class VerifyOtpCall(
    private val repository: AuthRepositoryImpl,
    private val email: String,
    private val code: String,
) { suspend operator fun invoke() = repository.api.verifyOtp(VerifyOtpBody(email, code)) }
