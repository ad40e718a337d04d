/*
 * Serializable request body carrying the email and password credentials for login.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class EmailLoginBody(
    val email: String,
    val password: String,
)
