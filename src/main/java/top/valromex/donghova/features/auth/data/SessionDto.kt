package top.valromex.donghova.features.auth.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One signed-in device of the account. */
@Serializable
data class SessionDto(
    val id: String = "",
    @SerialName("device_name") val displayName: String = "",
    val os: String? = null,
    val browser: String? = null,
    val ip: String? = null,
    @SerialName("is_current") val isCurrent: Boolean = false,
    @SerialName("last_active_at") val lastActiveAt: String? = null,
)
