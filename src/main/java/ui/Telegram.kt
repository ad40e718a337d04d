package ui

import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.ui.Icons

/** The icon of the support rows (Telegram and email), the chat icon the contact page shows for Telegram. */
val Telegram: ImageVector get() = Icons.chat
