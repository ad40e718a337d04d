package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.messages.ChatUiState
import app.chat.ui.chatMessageContent
import app.ui.status.WatchPartyUi

/**
 * A remembered one-argument callback over [state], picked by [kind]. Kinds 20, 21 and 23 are the
 * watch-party fields (new code, join code, message), which take the typed text as it is; kind 22 is
 * the room's message list, one item a message of the room held by [state], drawn by chatMessageContent;
 * kind 9 keeps the layout coordinates it is given (the text context menu's box).
 */
class ValueSetter(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            20, 21, 23 -> (state as MutableState<String>).value = value as String
            9 -> (state as MutableState<Any?>).value = value
            22 -> {
                val ui = state.value as WatchPartyUi
                (value as LazyListScope).items(ui.messages.size, itemContent = chatMessageContent(state as State<ChatUiState>))
            }
            else -> throw IllegalArgumentException("setter kind $kind")
        }
    }
}
