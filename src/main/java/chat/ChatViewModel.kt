package chat

import app.ui.status.WatchPartyViewModel
import storage.TokenStorage
import top.valromex.donghova.features.chat.data.ChatClient
import top.valromex.donghova.features.chat.data.ChatMessage

/**
 * The watch-party chat: the room is joined through [connect] (ProfileLoadCoroutine, then
 * ConnectionCoroutine), and messages go out through [client]'s socket.
 */
class ChatViewModel(client: ChatClient, val storage: TokenStorage) : WatchPartyViewModel(client) {
    /** Sends [text] trimmed as a chat message; blank text is never sent. */
    fun send(text: String) {
        if (text.isBlank()) return
        client.socket?.send(client.json.encodeToString(ChatMessage.serializer(), ChatMessage("chat", text.trim())))
    }

    override fun onCleared() {
        client.socket?.close(1000, "left")
        client.socket = null
    }
}
