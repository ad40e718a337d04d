/*
 * Shows the wallet tab and, while its showSheet flag is true, a modal top-up sheet; dismissing the
 * sheet or completing a deposit clears the flag.
 */
package app.wallet.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * صفحه کیف پول به همراه بات‌شیت شارژ
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletViewContentItem(
    coinsVm: CoinsViewModel,
    isDark: Boolean,
    isLoggedIn: Boolean,
    amounts: List<Long>,
    onDeposit: (Long) -> Unit
) {
    val showSheet = remember { mutableStateOf(false) }
    // Held here rather than inside the sheet, so the typed amount survives the sheet leaving
    // composition and reappears when it is reopened.
    val amountText = remember { mutableStateOf("") }

    WalletTab(coinsVm, isDark, showSheet)

    // بات‌شیت
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false }
        ) {
            WithdrawSheet(
                isDark = isDark,
                isLoggedIn = isLoggedIn,
                amountText = amountText,
                amounts = amounts,
                onDeposit = { amount ->
                    onDeposit(amount)
                    showSheet.value = false
                }
            )
        }
    }
}
