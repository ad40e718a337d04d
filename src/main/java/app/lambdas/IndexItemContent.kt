/*
 * Composes one row of a lazy list by index from a shared item list. The kind fixed at construction
 * decides whether that element is drawn as a request row with a vote button or as a support
 * message bubble.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.requests.ui.RequestRow
import app.requests.ui.RequestsViewModel
import app.support.ui.MessageBubble
import app.theme.LocalThemeFlag
import top.valromex.donghova.features.requests.data.RequestDto
import top.valromex.donghova.features.support.data.TicketMessageDto

/** The row at an index of [items]: kind 2 a request with its vote, other kinds a ticket message. */
class IndexItemContent(val items: List<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            // The vote callback captures this row's request id, so a tap votes for the request at
            // that index.
            2 -> {
                val item = items[index] as RequestDto
                val vm: RequestsViewModel = hiltViewModel()
                RequestRow(item, LocalThemeFlag.current) { vm.voteRequest(item.id) }
            }
            else -> MessageBubble(items[index] as TicketMessageDto)
        }
    }
}
