/*
 * Builds composable content lambdas: imageContent loads a URL through Coil into a full-size image
 * inside an AnimatedContent slot, while the two list factories turn a lazy-list index into one
 * row. stringItemContent reads from a fixed list, and chatMessageContent reads the current
 * messages from a State each time it runs.
 */
package app.chat.ui

import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import app.chat.messages.ChatMessageItem
import app.chat.messages.ChatUiState
import app.components.ListTextItem

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import top.valromex.donghova.features.chat.data.ChatMessage

// Shows the image behind the given URL as the content of an AnimatedContent.
internal fun imageContent(context: Context): @Composable AnimatedContentScope.(String) -> Unit = { url ->
    val builder = ImageRequest.Builder(context)
    builder.data(url)
    builder.b()
    AsyncImage(
        model = builder.build(),
        contentDescription = null,
        modifier = x0.k_2.b(Modifier.fillMaxSize(), 35.0f)
    )
}

internal fun stringItemContent(items: List<String>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val text = items[index]
    ListTextItem(text)
}

/**
 * Reading state.value inside the lambda ties each item to the latest messages. The index must lie
 * within that list or the lookup throws, and any other message type emits nothing.
 */
internal fun chatMessageContent(state: State<ChatUiState>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val message: ChatMessage = state.value.messages[index]
    // Only chat and system messages are rendered.
    if (message.type == "chat" || message.type == "system") {
        ChatMessageItem(message)
    }
}
