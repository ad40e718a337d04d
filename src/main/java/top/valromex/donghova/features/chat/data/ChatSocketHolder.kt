package top.valromex.donghova.features.chat.data

import okhttp3.WebSocket

/** The open chat socket, if any. */
class ChatSocketHolder(var session: WebSocket? = null)
