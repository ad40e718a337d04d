package chat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import storage.TokenStorage
import top.valromex.donghova.features.chat.data.ChatClient
import top.valromex.donghova.features.chat.data.ChatMessage

/**
 * The watch-party chat: messages go out through [client]'s socket.
 */
class ChatViewModel(val client: ChatClient, val storage: TokenStorage) : ViewModel() {
    private val messageList = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messages: StateFlow<List<ChatMessage>> = messageList.asStateFlow()
    private val connectedFlag = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = connectedFlag.asStateFlow()

    /**
     * Joins room [code] on the server's socket (the API base with ws for http, plus ws/party/<code>);
     * the shared client's interceptor signs the handshake in. A second call while joined does nothing.
     */
    fun join(code: String) {
        if (client.socket != null) return
        val base = System.getProperty("donghova.api.base", "https://api.app.example/api/v1/")
        client.connect(base.replaceFirst("http", "ws") + "ws/party/" + code, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { connectedFlag.value = true }

            override fun onMessage(webSocket: WebSocket, text: String) {
                runCatching { client.json.decodeFromString(ChatMessage.serializer(), text) }
                    .onSuccess { message -> messageList.update { it + message } }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = left(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = left(webSocket)
        })
    }

    /** Sends [text] trimmed as a chat message; blank text is never sent. */
    fun send(text: String) {
        if (text.isBlank()) return
        client.socket?.send(client.json.encodeToString(ChatMessage.serializer(), ChatMessage("chat", text.trim())))
    }

    private fun left(webSocket: WebSocket) {
        connectedFlag.value = false
        if (client.socket === webSocket) client.socket = null
    }

    override fun onCleared() {
        client.socket?.close(1000, "left")
        client.socket = null
    }
}
