package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.ui.status.PartyMessage
import app.ui.status.WatchPartyUi

/**
 * A remembered one-argument callback over [state], picked by [kind]. Kinds 20, 21 and 23 are the
 * watch-party fields (new code, join code, message), which take the typed text as it is; kind 22 is
 * the room's message list, which shows the chat and system messages of the room held by [state].
 */
class ValueSetter(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            20, 21, 23 -> (state as MutableState<String>).value = value as String
            22 -> {
                val ui = state.value as WatchPartyUi
                // Only chat and system messages are shown.
                (value as LazyListScope).items(ui.messages.filter { it.type == "chat" || it.type == "system" }) { message ->
                    PartyMessage(message)
                }
            }
            else -> throw IllegalArgumentException("setter kind $kind")
        }
    }
}
