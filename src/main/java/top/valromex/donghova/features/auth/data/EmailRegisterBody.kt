/*
 * Serializable registration request body in which the display name, referral code and captcha
 * fields use snake_case JSON keys.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The referral and captcha fields default to null when the caller omits them.
 */
@Serializable
data class EmailRegisterBody(
    val email: String,
    @SerialName("display_name") val name: String,
    val password: String,
    @SerialName("referral_code") val referralCode: String? = null,
    @SerialName("captcha_id") val captchaId: String? = null,
    @SerialName("captcha_answer") val captchaAnswer: String? = null,
    @SerialName("captcha_nonce") val captchaNonce: String? = null,
)
