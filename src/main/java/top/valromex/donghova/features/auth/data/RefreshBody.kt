/*
 * Request body carrying a single token, serialized under the JSON key refresh_token.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshBody(
    @SerialName("refresh_token")
    val refreshToken: String,
)
