/*
 * JSON request body carrying a pending token and session id under the snake_case keys
 * pending_token and session_id.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RevokeAndLoginBody(
    @SerialName("pending_token") val pendingToken: String,
    @SerialName("session_id") val sessionId: String
)
