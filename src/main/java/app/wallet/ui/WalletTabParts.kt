@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import top.valromex.donghova.features.wallet.data.TransactionDto

/** The wallet's view model under the name the wallet tab (WalletTab, WalletViewContentItem) takes it. */
typealias CoinsViewModel = WalletViewModel

/** The wallet tab's row: the wallet's transaction row. */
@Composable
fun TransactionRow(tx: TransactionDto) = TransactionContent(tx, currentComposer, 0)

/** The charge sheet's pay button: the wallet's gradient button, which a signed-out user can't press. */
@Composable
fun ActionButton(text: String, isLoggedIn: Boolean, enabled: Boolean, onClick: () -> Unit) =
    GradientButton(text, isLoading = false, enabled = isLoggedIn && enabled, onClick = onClick)
