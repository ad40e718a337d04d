/*
 * Shows the user's notifications from NotificationsViewModel's uiState inside a ScreenScaffold
 * whose back action pops the navigation stack. While loading it shows a skeleton list; with no
 * items it shows a status banner; otherwise a LazyColumn of NotificationRow cards, keyed by id.
 * Tapping a row calls markRead with that row's id. The bar's text button calls markAllRead and is
 * enabled only while at least one item is unread. NotificationRow marks unread items with an
 * accent dot and a bold title.
 */
package app.notifications.state

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.ScreenScaffold
import app.chat.ui.SkeletonLoader
import app.chat.ui.StatusBanner
import app.persian.PersianDate
import app.theme.LocalThemeFlag
import app.ui.icons.AppIcons
import theme.ThemeColors
import top.valromex.donghova.features.notifications.data.NotificationDto

/** The user's notifications; tapping one marks it read, and the bar action marks them all. */
@Composable
fun notificationsScreen(navController: NavController, viewModel: NotificationsViewModel = hiltViewModel()) {
    // Each emission of uiState recomposes the screen with the new list and loading flag.
    val state by viewModel.uiState.collectAsState()
    // The theme flag is read once here and passed to every row and colour lookup.
    val isDark = LocalThemeFlag.current
    ScreenScaffold(
        title = "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
        onBack = { navController.popBackStack() },
        actions = {
            TextButton(onClick = viewModel::markAllRead, enabled = state.items.any { !it.isRead }) {
                Text("\u062e\u0648\u0627\u0646\u062f\u0646 \u0647\u0645\u0647", color = ThemeColors.accent(isDark), fontSize = 12.sp)
            }
        },
    ) {
        when {
            // Loading wins over items, so a list held from before stays hidden while a reload
            // runs.
            state.loading -> SkeletonLoader.SkeletonList(null, 6, 0f, currentComposer, 0, 5)
            // FetchNotificationsCoroutine stores an empty list when the request fails, so a failed
            // load also ends on this banner.
            state.items.isEmpty() -> StatusBanner("\u0627\u0639\u0644\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f", icon = AppIcons.Notifications)
            else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying by id keeps each row's identity when the list changes; duplicate ids
                // would make the LazyColumn throw. Each click lambda captures its own item's id.
                items(state.items, key = { it.id }) { item -> NotificationRow(item, isDark) { viewModel.markRead(item.id) } }
            }
        }
    }
}

/**
 * Draws one notification card; isRead drives both the dot colour and the title weight.
 */
@Composable
internal fun NotificationRow(item: NotificationDto, isDark: Boolean, onClick: () -> Unit) {
    // Clipping comes before the background so the card colour is rounded. The click comes before
    // the padding, so the whole padded card responds to taps.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(ThemeColors.cardBackground(isDark))
            .clickable(onClick = onClick).padding(14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The dot shows only while the notification is unread.
        Box(Modifier.padding(top = 6.dp).size(8.dp).clip(CircleShape)
            .background(if (item.isRead) ThemeColors.cardBackground(isDark) else ThemeColors.accent(isDark)))
        // Keeps 10dp between the dot and the text.
        Spacer(Modifier.width(10.dp))
        // The weight lets the text column take the remaining width, so long titles wrap instead of
        // overflowing the row.
        Column(Modifier.weight(1f)) {
            // Unread titles are bold; read ones use the normal weight.
            Text(item.title, color = ThemeColors.textPrimary(isDark), fontSize = 14.sp,
                fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
            // A null body draws nothing, so the card shrinks to the title and date.
            item.body?.let { Text(it, color = ThemeColors.textSecondary(isDark), fontSize = 12.sp) }
            // When present, the creation time is shown as relative text through
            // PersianDate.formatRelativeTime.
            item.createdAt?.let { Text(PersianDate.formatRelativeTime(it), color = ThemeColors.textMuted(isDark), fontSize = 10.sp) }
        }
    }
}
