package top.valromex.donghova.features.chat.data

import kotlinx.serialization.Serializable

/** One watch-party message: "chat" from a viewer or "system" from the room. */
@Serializable
data class ChatMessage(
    val type: String,
    val text: String,
)
