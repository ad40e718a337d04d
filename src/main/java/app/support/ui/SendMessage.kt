/*
 * Sends a trimmed reply on a ticket: the detail state's sending flag is raised for the call, then
 * cleared on success before the ticket detail is reloaded, or cleared with a fixed error text on
 * failure.
 */
package app.support.ui

import app.network.ApiResult
import kotlinx.coroutines.flow.update
import top.valromex.donghova.features.support.data.SendMessageBody

/** Send a message in the ticket detail. */
internal suspend fun sendMessage(message: String, viewModel: SupportViewModel, ticketId: String) {
    val body = message.trim()
    // Whitespace-only input returns before any state change, so sending is never raised.
    if (body.isEmpty()) return
    viewModel._detailState.update { it.copy(sending = true) }
    when (val res = apiCallSimple { viewModel.api.sendMessage(ticketId, SendMessageBody(body)) }) {
        is ApiResult.Success -> {
            viewModel._detailState.update { it.copy(sending = false) }
            // Reload to show the new message.
            viewModel.loadTicketDetail(ticketId)
        }
        is ApiResult.Failure -> {
            viewModel._detailState.update {
                it.copy(sending = false, message = "خطا در ارسال پیام")
            }
        }
    }
}
