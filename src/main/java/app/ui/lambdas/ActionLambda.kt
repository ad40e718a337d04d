package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import chat.ChatViewModel

/**
 * A remembered click of a screen, picked by [kind]. Kind 24 is the watch-party send button: the
 * input held by [second] goes out through the room's view model ([first]), then the input is cleared.
 */
class ActionLambda(private val first: Any, private val second: State<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            24 -> {
                val value = second as MutableState<String>
                // Blank input is never sent; other input is sent trimmed.
                (first as ChatViewModel).send(value.value)
                // Input is cleared even when it was blank or there was no socket.
                value.value = ""
            }
            else -> throw IllegalArgumentException("action kind $kind")
        }
    }
}
