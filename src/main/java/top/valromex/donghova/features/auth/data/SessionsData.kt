/*
 * Holds a deserializable list of sessions; any missing JSON key falls back to a default: an empty
 * list, a limit of 2 or a count of 0.
 */
package top.valromex.donghova.features.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SessionsData(
    @SerialName("sessions") val sessions: List<SessionDto> = emptyList(),
    @SerialName("max_sessions") val maxSessions: Int = 2,
    @SerialName("count") val count: Int = 0,
)
