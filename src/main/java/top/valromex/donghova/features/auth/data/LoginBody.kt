/*
 * Credentials body for serialization: mobile is written under the JSON key phone, and password
 * under its own name.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginBody(
    @SerialName("phone")
    val mobile: String,
    val password: String,
)
