/*
 * Response envelope whose getters unwrap the nullable session payload and fall back to defaults.
 */
package top.valromex.donghova.features.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SessionsResponse(
    val success: Boolean? = null,
    @SerialName("data") val data: SessionsData? = null,
) {
    /**
     * With no data block the limit is 2, the same as SessionsData's default.
     */
    val maxSessions: Int get() = data?.maxSessions ?: 2
    val sessions: List<SessionDto> get() = data?.sessions ?: emptyList()
}
