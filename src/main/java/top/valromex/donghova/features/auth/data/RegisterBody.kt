/*
 * Serializable registration payload; the SerialName annotations send mobile as phone, name as
 * display_name, nationalId as national_id and referralCode as referral_code.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mobile and code are required; the other four fields default to null.
 */
@Serializable
data class RegisterBody(
    @SerialName("phone") val mobile: String,
    val code: String,
    @SerialName("display_name") val name: String? = null,
    @SerialName("national_id") val nationalId: String? = null,
    val password: String? = null,
    @SerialName("referral_code") val referralCode: String? = null
)
