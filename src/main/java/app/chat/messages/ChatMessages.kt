package app.chat.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import app.ui.status.WatchPartyUi
import theme.ThemeColors
import top.valromex.donghova.features.chat.data.ChatMessage

/** The watch-party room's state, whose messages the chat list reads. */
typealias ChatUiState = WatchPartyUi

/** One message of the room; system messages (joins and leaves) are smaller and muted. */
@Composable
fun ChatMessageItem(message: ChatMessage) {
    val isDark = LocalThemeFlag.current
    Text(
        message.text,
        Modifier.clip(RoundedCornerShape(12.dp)).background(ThemeColors.cardBackground(isDark)).padding(10.dp),
        color = if (message.type == "system") ThemeColors.textMuted(isDark) else ThemeColors.textPrimary(isDark),
        fontSize = if (message.type == "system") 11.sp else 13.sp,
    )
}
