/*
 * Holds one snapshot of the ticket detail screen's state: loading and sending flags, the ticket,
 * its messages, a pending toast message and an error flag.
 */
package app.support.ui

import top.valromex.donghova.features.support.data.TicketDto
import top.valromex.donghova.features.support.data.TicketMessageDto

data class TicketDetailUi(
    val loading: Boolean,
    val ticket: TicketDto?,
    val messages: List<TicketMessageDto>,
    val sending: Boolean,
    val message: String?,
    val error: Boolean
)
