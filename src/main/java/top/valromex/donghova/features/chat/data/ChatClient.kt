package top.valromex.donghova.features.chat.data

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The watch-party chat over a WebSocket on the app's OkHttp client. */
class ChatClient(private val client: OkHttpClient) {
    val json = Json { ignoreUnknownKeys = true }

    /** The socket of the room joined last, until it closes. */
    var socket: WebSocket? = null

    fun connect(url: String, listener: WebSocketListener): WebSocket =
        client.newWebSocket(Request.Builder().url(url).build(), listener).also { socket = it }

    /**
     * The room's socket address: the API base URL as SwitchingProvider reads it, with ws/wss for
     * http/https, plus ws/party/{code}. The client's AuthInterceptor signs the upgrade request in.
     */
    fun partyUrl(code: String): String =
        System.getProperty("donghova.api.base", "https://api.app.example/api/v1/").replaceFirst("http", "ws") + "ws/party/" + code
}
