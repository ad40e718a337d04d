/*
 * Immutable snapshot of the wallet screen; callers replace it through copy, as depositCoroutine
 * does.
 */
package app.wallet.ui

data class WalletUiState(
    val loading: Boolean,
    val balance: Long,
    val totalDeposited: Long,
    val totalSpent: Long,
    val totalWithdrawn: Long,
    val txs: List<TransactionDto>,
    val actionLoading: Boolean,
    val message: String?,
    val paymentUrl: String?,
)
