package support

import androidx.compose.runtime.Composer
import top.valromex.donghova.features.support.data.TicketMessageDto
import Y.run

/** A ticket message as player.ui.ComposableAdapter's case 7 restarts it: the thread's bubble. */
fun MessageBubble(message: TicketMessageDto, composer: Composer, changed: Int) =
    composer.run { app.support.ui.MessageBubble(message) }
