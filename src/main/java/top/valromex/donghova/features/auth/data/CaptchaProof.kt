/*
 * Carries a captcha id, answer and nonce, serialized under the captcha_id, captcha_answer and
 * captcha_nonce keys.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaptchaProof(
    @SerialName("captcha_id") val id: String,
    @SerialName("captcha_answer") val answer: String,
    @SerialName("captcha_nonce") val nonce: String
)
