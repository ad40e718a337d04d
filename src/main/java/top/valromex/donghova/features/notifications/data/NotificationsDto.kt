/*
 * Notification list envelope; a missing data key gives an empty list.
 */
package top.valromex.donghova.features.notifications.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsDto(
    val data: List<NotificationDto> = emptyList(),
)
