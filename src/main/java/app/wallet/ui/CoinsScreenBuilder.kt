/*
 * Builds the wallet tab's scrolling list and a contact-page list builder. WalletTab collects the
 * view model's UI state and lays out a balance card, a divider, a heading, one row per transaction
 * and an empty-state placeholder. Its card actions only set the shared showSheet flag, so the
 * caller owns the sheet. CoinsScreenBuilder is a function object over LazyListScope that adds four
 * fixed items to any lazy list that invokes it.
 */
package app.wallet.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import app.chat.ui.Icons
import top.valromex.donghova.features.profile.presentation.InfoRow
import top.valromex.donghova.features.profile.presentation.SupportLinkItem
import top.valromex.donghova.features.profile.presentation.SupportFooterItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

@Composable
fun WalletTab(coinsVm: CoinsViewModel, isDark: Boolean, showSheet: MutableState<Boolean>) {
    // collectAsState recomposes this tab whenever uiState emits, so every state.value read below
    // sees the latest balance, totals, transactions and loading flag.
    val state = coinsVm.uiState.collectAsState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 100.dp, start = 16.dp, end = 16.dp, top = 40.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Both callbacks set the same flag to true, so deposit and withdraw open one and the same
        // sheet held by the caller.
        item {
            // کارت مانده
            BalanceCard(
                balance = state.value.balance,
                totalDeposited = state.value.totalDeposited,
                totalSpent = state.value.totalSpent,
                totalWithdrawn = state.value.totalWithdrawn,
                onDeposit = { showSheet.value = true },
                onWithdraw = { showSheet.value = true },
            )
        }

        item {
            Divider(modifier = Modifier.padding(vertical = 8.dp))
        }

        item {
            Text("تراکنش‌ها", color = ThemeColors.textPrimary(isDark),
                fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }

        // Rows are added without a key, so Compose tracks them by their position in the list.
        items(state.value.transactions) { tx ->
            TransactionRow(tx)
        }

        // The placeholder appears only after loading has finished with no transactions; while
        // loading with an empty list, the heading stands alone.
        if (state.value.transactions.isEmpty() && !state.value.loading) {
            item {
                Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("💳", fontSize = 48.sp)
                        Spacer(Modifier.height(12.dp))
                        Text("تراکنشی ثبت نشده", color = ThemeColors.textMuted(isDark),
                            fontSize = 14.sp)
                        Text("اولین شارژ خود را انجام دهید",
                            color = ThemeColors.textMuted(isDark),
                            fontSize = 11.sp)
                    }
                }
            }
        }
    }
}

/** A profile page's list, by mode: 6 is the contact page (Telegram, email, the link to support's comments and suggestions, and the support notice). */
class CoinsScreenBuilder(private val isDark: Boolean, private val context: Context, private val navController: NavController, private val mode: Int) :
    (LazyListScope) -> Unit {
    /**
     * Meant to be run as a LazyColumn content block, e.g. LazyColumn(content = builder); each call
     * adds the same four items in this order.
     */
    override fun invoke(scope: LazyListScope) {
        // Any other mode throws IllegalArgumentException with a message such as "list mode 3", so
        // an unsupported builder fails as soon as the list content is built.
        require(mode == 6) { "list mode $mode" }
        scope.item { SupportLinkItem(0, context, isDark) }
        scope.item { SupportLinkItem(1, context, isDark) }
        scope.item {
            // Tapping this row navigates to the "support" route on the supplied NavController.
            InfoRow(Icons.access, "دیدگاه‌ها و پیشنهاد", "ثبت در نظرات", ThemeColors.accent(isDark), isDark, onClick = {
                navController.navigate("support")
            })
        }
        scope.item { SupportFooterItem(isDark) }
    }
}
