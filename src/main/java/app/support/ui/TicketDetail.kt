package app.support.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.wallet.ui.TransactionListItemContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.icons.AppIcons
import app.chat.ui.ScreenScaffold
import app.theme.LocalThemeFlag
import theme.ThemeColors
import top.valromex.donghova.features.support.data.TicketMessageDto

@Composable
fun MessageBubble(message: TicketMessageDto) {
    val darkTheme = LocalThemeFlag.current
    val isStaff = message.fromStaff
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = if (isStaff) Arrangement.Start else Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        if (isStaff) {
            Box(
                modifier = Modifier.size(32.dp).clip(RoundedCornerShape(16.dp)).background(
                    color = ThemeColors.Accent.copy(alpha = 0.2f)
                ),
                contentAlignment = Alignment.Center
            ) { Icon(AppIcons.SupportAgent, null, Modifier.size(16.dp), tint = ThemeColors.Accent) }
            Spacer(Modifier.width(8.dp))
        }
        Box(
            modifier = Modifier.fillMaxWidth(0.82f)
                .clip(RoundedCornerShape(14.dp))
                .background(
                    (if (isStaff) ThemeColors.Accent else ThemeColors.primary(darkTheme))
                        .copy(alpha = if (isStaff) 0.1f else 0.12f)
                )
                .border(
                    1.dp,
                    (if (isStaff) ThemeColors.Accent else ThemeColors.primary(darkTheme)).copy(alpha = 0.2f),
                    RoundedCornerShape(14.dp)
                )
                .padding(12.dp)
        ) {
            // Null content renders as an empty bubble rather than failing.
            Text(message.content.orEmpty(),
                color = ThemeColors.textPrimary(darkTheme),
                fontSize = 13.sp,
                lineHeight = 21.sp)
        }
        // Trailing gap for user bubbles, matching the 8dp gap after the staff avatar.
        if (!isStaff) Spacer(Modifier.width(8.dp))
    }
}

@Composable
fun ReplyInput(text: String, onTextChange: (String) -> Unit, sending: Boolean, onSend: () -> Unit) {
    val darkTheme = LocalThemeFlag.current
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(ThemeColors.surface(darkTheme))
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f)) {
            BasicTextField(value = text, onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = ThemeColors.textPrimary(darkTheme),
                                    fontSize = 13.sp),
                cursorBrush = SolidColor(ThemeColors.primary(darkTheme)),
                decorationBox = { innerTextField -> innerTextField() }
            )
        }
        Spacer(Modifier.width(8.dp))
        Box(
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(22.dp))
                .background(
                    if (sending) ThemeColors.primary(darkTheme).copy(alpha = 0.3f)
                    else ThemeColors.primary(darkTheme)
                )
                .clickable(enabled = !sending, onClick = onSend),
            contentAlignment = Alignment.Center
        ) {
            // The spinner replaces the send icon for as long as the send is in flight.
            if (sending) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Icon(AppIcons.Send, null, Modifier.size(18.dp), tint = Color.White)
            }
        }
    }
}

@Composable
fun TicketDetailScreen(
    navController: NavController,
    ticketId: String,
    viewModel: SupportViewModel = hiltViewModel()
) {
    val darkTheme = LocalThemeFlag.current
    val detail by viewModel.detailState.collectAsState()
    val context = LocalContext.current
    var message by remember { mutableStateOf("") }

    // Keyed on ticketId, so navigating to another ticket reloads instead of keeping the old one.
    LaunchedEffect(ticketId) { viewModel.loadTicketDetail(ticketId) }

    // Shows a pending status message once, then clears it
    LaunchedEffect(detail.message) {
        // Clearing after the toast sets the key back to null, so a later message with identical
        // text still triggers this effect.
        detail.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }

    val ticket = detail.ticket
    // Either status hides the reply box. While the ticket is still null this is false, so input
    // shows during loading.
    val closed = ticket?.status == "closed" || ticket?.status == "resolved"
    // Fallback title used until the ticket arrives or when it has no subject.
    val title = ticket?.subject ?: "\u062a\u06cc\u06a9\u062a"

    ScreenScaffold(
        title = title,
        onBack = { navController.popBackStack() }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Weight 1 gives the list all leftover height, pinning the reply input to the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(12.dp)
            ) {
                items(detail.messages.size, itemContent = TransactionListItemContent(detail.messages, 4) as @Composable LazyItemScope.(Int) -> Unit)
            }
            if (!closed) {
                ReplyInput(
                    text = message,
                    onTextChange = { message = it },
                    sending = detail.sending,
                    onSend = {
                        viewModel.sendReply(ticketId, message)
                        message = ""
                    }
                )
            }
        }
    }
}
