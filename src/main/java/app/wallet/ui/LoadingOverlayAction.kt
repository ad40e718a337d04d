package app.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The wallet's list once loaded ([LoadingOverlayContent] remembers it): the balance card, whose
 * buttons open the deposit or withdraw sheet held by [sheet], a gap, then one row per transaction. The
 * theme flag is taken as the overlay passes it; the rows read the theme themselves.
 */
class LoadingOverlayAction(
    private val state: MutableState<WalletUiState>,
    private val sheet: MutableState<TransactionType?>,
    isDark: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val ui = state.value
        scope.item {
            GradientPanelContent(
                ui.balance, ui.totalDeposited, ui.totalSpent, ui.totalWithdrawn,
                StateSetterLambda(2, sheet), StateSetterLambda(3, sheet), 0,
            ).invoke(currentComposer, 0)
        }
        // A 20 dp gap above the transactions.
        scope.item { DefaultPanelHolder.cachedLambda(this, currentComposer, 0) }
        @Suppress("UNCHECKED_CAST")
        scope.items(ui.transactions.size, itemContent = TransactionListItemContent(ui.transactions, 0) as @Composable LazyItemScope.(Int) -> Unit)
    }
}
