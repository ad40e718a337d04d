/*
 * Draws one chat message as a rounded card holding its text, styled by the message type and the
 * theme's dark flag. It takes the composer directly and opens its own restart group, so Compose
 * can rerun just this message when the state it read changes.
 */
package app.chat.ui

import Y.run
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import app.wallet.ui.LambdaDispatcher2
import theme.ThemeColors
import top.valromex.donghova.features.chat.data.ChatMessage

/**
 * One message of the room in the restart group that LambdaDispatcher2 kind 26 reruns; system messages
 * (joins and leaves) are smaller and muted.
 */
@Suppress("UNCHECKED_CAST")
fun ChatMessageContent(message: ChatMessage, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-2137915806)
    restart.run {
        val isDark = LocalThemeFlag.current
        // A type equal to "system" gets 11 sp muted text, and any other value gets 13 sp primary
        // text. The clip comes before background, so the card colour takes the rounded corners.
        Text(
            message.text,
            Modifier.clip(RoundedCornerShape(12.dp)).background(ThemeColors.cardBackground(isDark)).padding(10.dp),
            color = if (message.type == "system") ThemeColors.textMuted(isDark) else ThemeColors.textPrimary(isDark),
            fontSize = if (message.type == "system") 11.sp else 13.sp,
        )
    }
    // endRestartGroup returns null when the group needs no rerun, and then nothing is registered;
    // otherwise LambdaDispatcher2 kind 26 reruns this function with the same message.
    restart.endRestartGroup()?.updateScope(LambdaDispatcher2(26, message) as (Composer, Int) -> Unit)
}
