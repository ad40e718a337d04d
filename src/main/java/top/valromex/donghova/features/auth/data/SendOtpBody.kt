/*
 * JSON request body holding a phone number plus an optional purpose and captcha id, answer and
 * nonce, with snake_case wire keys.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOtpBody(
    @SerialName("phone") val mobile: String,
    val purpose: String? = null,
    @SerialName("captcha_id") val captchaId: String? = null,
    @SerialName("captcha_answer") val captchaAnswer: String? = null,
    @SerialName("captcha_nonce") val captchaNonce: String? = null
)
