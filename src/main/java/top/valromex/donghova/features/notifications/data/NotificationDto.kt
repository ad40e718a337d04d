/*
 * One notification in a list; id and title default to empty, is_read to false, and the rest to
 * null.
 */
package top.valromex.donghova.features.notifications.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val id: String = "",
    val title: String = "",
    val body: String? = null,
    val link: String? = null,
    @SerialName("is_read") val isRead: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
)
