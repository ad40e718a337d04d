package chat

import androidx.lifecycle.ViewModel
import storage.TokenStorage
import top.valromex.donghova.features.chat.data.ChatClient

/**
 * The watch-party chat: messages go out through [client]'s socket.
 */
class ChatViewModel(val client: ChatClient, val storage: TokenStorage) : ViewModel()
