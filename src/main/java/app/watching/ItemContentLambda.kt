package app.watching

import androidx.compose.runtime.Composer
import app.notifications.state.NotificationRow
import app.notifications.state.NotificationsViewModel
import top.valromex.donghova.features.notifications.data.NotificationDto
import app.theme.LocalThemeFlag
import Y.run

/** A notification's row in a list, as a restartable block: tapping it marks it read. */
class ItemContentLambda(private val item: NotificationDto, private val viewModel: NotificationsViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.run {
        NotificationRow(item, LocalThemeFlag.current) { viewModel.markRead(item.id) }
    }
}
