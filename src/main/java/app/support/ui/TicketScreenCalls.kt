@file:JvmName("TicketScreensKt")

package app.support.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import Y.run
import app.download.ui.ScreenActions
import top.valromex.donghova.features.support.data.TicketDto

// The support list and a ticket's row as restart lambdas (player.ui.ScreenRouter kinds 12 and 13)
// rerun them, with the composer handed on.

fun showSupportRoute(navController: NavController, viewModel: SupportViewModel, composer: Composer, changed: Int) =
    composer.run { SupportTicketsScreen(navController, viewModel) }

fun showTicketItem(ticket: TicketDto, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.run { TicketListItem(ticket, onClick) }

/** The new-ticket sheet's send button (SubmitButton) in a restart group that ScreenActions (kind 5) restarts. */
@Suppress("UNCHECKED_CAST")
fun showSubmitButton(enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(2023459211)
    restart.run { SubmitButton(!enabled) { onClick() } }
    restart.endRestartGroup()?.updateScope(ScreenActions(enabled, onClick, changed, 5) as (Composer, Int) -> Unit)
}
