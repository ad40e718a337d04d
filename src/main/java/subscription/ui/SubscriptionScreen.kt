package subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import app.wallet.ui.TransactionListItemContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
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
    val state by vm.uiState.collectAsState()
    val isDark = LocalThemeFlag.current
    ScreenScaffold(title = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0645\u0646", onBack = { navController.popBackStack() }) {
        if (state.loading) {
            Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator(color = ThemeColors.accent(isDark)) }
            return@ScreenScaffold
        }
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                val sub = state.subscription
                // Any subscription, active or not, wins over the staff notice.
                val text = when {
                    sub != null && sub.activeNow -> (sub.planName ?: sub.plan?.name.orEmpty()) + " \u00b7 " +
                        PersianNumbers.toPersianDigits((sub.daysRemaining ?: 0).toString()) + " \u0631\u0648\u0632 \u0645\u0627\u0646\u062f\u0647"
                    sub != null -> "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u067e\u0627\u06cc\u0627\u0646 \u06cc\u0627\u0641\u062a\u0647 \u0627\u0633\u062a"
                    state.isPrivileged -> "\u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u062f\u06cc\u0631: \u0647\u0645\u0647 \u0642\u0633\u0645\u062a\u200c\u0647\u0627 \u0628\u0627\u0632 \u0627\u0633\u062a"
                    else -> "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f"
                }
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(ThemeColors.cardBackground(isDark)).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(text, color = ThemeColors.textPrimary(isDark), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    if (!state.isPrivileged || sub != null) Button(onClick = { navController.navigate("plans") }, Modifier.fillMaxWidth()) {
                        Text(if (sub != null && sub.activeNow) "\u062a\u0645\u062f\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9" else "\u0645\u0634\u0627\u0647\u062f\u0647 \u067e\u0644\u0646\u200c\u0647\u0627")
                    }
                }
            }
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
