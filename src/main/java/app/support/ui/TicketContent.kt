/*
 * Renders one support ticket's detail screen from a caller-owned MutableState<TicketDetailUi>,
 * choosing between a spinner, an error banner with retry, and the loaded layout. The loaded layout
 * stacks a status header, a weighted message area and a footer that is either a closed-ticket
 * notice or a reply bar. The two MutableState values are the only changing inputs; ticket,
 * isClosed and isDarkTheme are fixed per instance. Reloads and replies go through
 * SupportViewModel, and this class itself writes only replyText.
 */
package app.support.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.StatusBanner
import app.support.ui.SupportViewModel.TicketDetailUi
import theme.ThemeColors
import top.valromex.donghova.features.support.data.TicketDto

/**
 * Holds everything one render needs; the caller owns uiState and replyText, so edits made here
 * through replyText.value are seen by the caller too.
 */
internal class TicketContent(
    private val viewModel: SupportViewModel,
    private val ticketId: String,
    private val uiState: MutableState<TicketDetailUi>,
    private val isDarkTheme: Boolean,
    private val isClosed: Boolean,
    private val ticket: TicketDto?,
    private val replyText: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // Read once so the loading, error and content branches all test the same snapshot.
        val state = uiState.value
        // Loading is checked before error, so if both flags are true the spinner wins and the
        // error banner is not shown.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = ThemeColors.progressColor(isDarkTheme),
                    strokeWidth = 2.dp
                )
            }
        } else if (state.isError) {
            // The retry action re-runs loadTicketDetail with this instance's ticketId; no action
            // text or secondary retry is offered.
            StatusBanner.showMessage(
                text = "خطا در بارگذاری تیکت",
                actionText = null,
                secondaryRetryText = null,
                primaryRetryRunnable = {
                    viewModel.loadTicketDetail(ticketId)
                }
            )
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header row with the ticket status
                val headerColor = if (isDarkTheme) {
                    // In dark theme the header is a 2% white tint over the background instead of
                    // the themed header colour used in light theme.
                    Color.White.copy(alpha = 0.02f)
                } else {
                    ThemeColors.headerBackground(isDarkTheme)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(headerColor, RectangleShape)
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When ticket is null, null is passed as the status.
                    ButtonsModifier(ticket?.status)
                    // The weighted spacer takes all leftover width, keeping the status content at
                    // the start of the row.
                    Spacer(Modifier.weight(1f, true))
                }
                if (state.messages.isEmpty()) {
                    // weight(1f) lets the empty-state box fill the height left between header and
                    // footer, keeping the footer at the bottom.
                    Box(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "پیامی وجود ندارد",
                            color = ThemeColors.secondaryText(isDarkTheme),
                            fontSize = 13.sp
                        )
                    }
                } else {
                    // Same weight as the empty-state box, so the footer stays pinned whether or
                    // not messages exist.
                    LazyColumn(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentPadding = PaddingValues(16.dp)
                    ) {
                        items(uiState.value.messages) { message ->
                            MessageBubble(message)
                        }
                    }
                }
                if (isClosed) {
                    // navigationBarsPadding keeps the closed notice clear of the system navigation
                    // bar.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.footerBackground(isDarkTheme), RectangleShape)
                            .navigationBarsPadding()
                            .padding(vertical = 14.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the exact status "resolved" gives the resolved text; any other
                        // status, or a null ticket, gives the closed text.
                        val closedText = if (ticket?.status == "resolved") "این تیکت حل شده است" else "این تیکت بسته شده است"
                        Text(
                            text = closedText,
                            color = ThemeColors.secondaryText(isDarkTheme),
                            fontSize = 12.sp
                        )
                    }
                } else {
                    // Shown only when the ticket is open; typing writes straight into the caller's
                    // replyText state.
                    ReplyInputBar(
                        value = replyText.value,
                        onValueChange = { replyText.value = it },
                        isSending = state.isSending,
                        onSend = {
                            viewModel.sendReply(ticketId, replyText.value)
                            replyText.value = ""
                        }
                    )
                }
            }
        }
    }
}
