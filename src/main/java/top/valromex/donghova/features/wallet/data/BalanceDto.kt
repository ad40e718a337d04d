package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Wallet / Balance ──────────────────────────────────────────────────────────

@Serializable
data class BalanceDto(
    val balance: Long = 0L,
    @SerialName("total_deposited") val totalDeposited: Long = 0L,
    @SerialName("total_spent")     val totalSpent: Long = 0L,
    @SerialName("total_withdrawn") val totalWithdrawn: Long = 0L,
    val transactions: List<TransactionDto> = emptyList(),
    val currency: String? = "IRR"
)
