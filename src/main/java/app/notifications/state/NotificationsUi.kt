package app.notifications.state

import top.valromex.donghova.features.notifications.data.NotificationDto

/** The notification list and whether it is still loading. */
data class NotificationsUi(
    val items: List<NotificationDto>,
    val loading: Boolean,
)
