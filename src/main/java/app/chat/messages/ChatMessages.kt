package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.ChatMessageContent
import app.ui.status.WatchPartyUi
import top.valromex.donghova.features.chat.data.ChatMessage

/** The watch-party room's state, whose messages the chat list reads. */
typealias ChatUiState = WatchPartyUi

/** One message of the room, drawn by ChatMessageContent. */
@Composable
fun ChatMessageItem(message: ChatMessage) = ChatMessageContent(message, currentComposer, 0)
