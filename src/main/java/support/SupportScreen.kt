package support

import Y.run
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.support.ui.TicketDetailScreen

/** A ticket's thread as its restart lambda (J.D_2's last kind) calls it. */
object SupportScreen {
    @JvmStatic
    fun screen(navController: NavController, ticketId: String, viewModel: SupportState, composer: Composer, changed: Int) =
        composer.run { TicketDetailScreen(navController, ticketId, viewModel) }
}
