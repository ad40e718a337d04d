/*
 * OTP check request; the mobile number is sent under the key phone.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpBody(
    @SerialName("phone") val mobile: String,
    val code: String,
)
