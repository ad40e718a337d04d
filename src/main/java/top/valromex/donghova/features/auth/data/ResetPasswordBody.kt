/*
 * Serializable password-reset payload with three required fields, sending mobile as phone and
 * newPassword as new_password.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordBody(
    @SerialName("phone") val mobile: String,
    val code: String,
    @SerialName("new_password") val newPassword: String
)
