/*
 * Serializes a new password with the current one, the latter under the JSON key current_password.
 */
package top.valromex.donghova.features.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordBody(
    val password: String,
    @SerialName("current_password") val currentPassword: String,
)
