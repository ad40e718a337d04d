/*
 * A restartable block, called as a Function2 with a composer and change flags, that draws one
 * support ticket row and navigates to that ticket's page when tapped.
 */
package app.watching;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import app.support.ui.TicketScreensKtKt;
import kotlin.jvm.functions.Function2;
import top.valromex.donghova.features.support.data.TicketDto;

/** A support ticket's row inside ListItemContent's indicator (kind 6): TicketListItem, opening the ticket. */
public final class TicketItem implements Function2 {
    public final TicketDto ticket;
    public final NavController navController;
    public final int kind;

    public TicketItem(TicketDto ticket, NavController navController, int kind) {
        this.ticket = ticket;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TicketScreensKtKt.TicketListItem(this.ticket, () -> {
            // The route is "tickets/" followed by the ticket id, so id 42 gives "tickets/42". It
            // has to match a destination in the NavController's graph.
            this.navController.navigate("tickets/" + this.ticket.getId());
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
