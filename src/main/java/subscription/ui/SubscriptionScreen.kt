package subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import app.wallet.ui.TransactionListItemContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.ScreenScaffold
import app.persian.PersianDate
import app.persian.PersianNumbers
import app.session.SessionState
import app.theme.LocalThemeFlag
import theme.ThemeColors
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryItem

/** Staff accounts see every episode without a subscription. */
internal fun SessionState.isPrivileged(): Boolean = role == "admin"

/**
 * The user's subscription: the active plan and its days left, or a way to the plans when it has
 * ended or never began; then the past subscriptions.
 */
@Composable
fun SubscriptionScreen(navController: NavController, vm: SubscriptionViewModel = hiltViewModel()) {
    val uiState = vm.uiState.collectAsState()
    val state by uiState
    val isDark = LocalThemeFlag.current
    ScreenScaffold(title = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0645\u0646", onBack = { navController.popBackStack() }) {
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item { SubscriptionListItem(uiState, navController)(this) }
            // The history's title row comes before its cards.
            if (state.history.isNotEmpty()) item { SubscriptionHistoryItem2(isDark).invoke(this, currentComposer, 0) }
            items(state.history.size, itemContent = TransactionListItemContent(state.history, 3) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}

@Composable
internal fun HistoryRow(item: SubscriptionHistoryItem, isDark: Boolean) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(ThemeColors.cardBackground(isDark)).padding(12.dp)) {
        Text(item.planName.orEmpty(), color = ThemeColors.textPrimary(isDark), fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Text(
            PersianDate.formatDateTime(item.startedAt) + " \u2190 " + PersianDate.formatDateTime(item.expiresAt),
            color = ThemeColors.textSecondary(isDark), fontSize = 11.sp,
        )
        item.amountToman?.let { Text(PersianNumbers.formatPersianNumber(it) + " \u062a", color = ThemeColors.textMuted(isDark), fontSize = 11.sp) }
    }
}
