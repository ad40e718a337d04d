/*
 * Decodes a coin balance summary with its CoinTxDto history. Absent keys fall back to zero totals
 * or an empty list.
 */
package top.valromex.donghova.features.coins.data

@kotlinx.serialization.Serializable
data class CoinsBalanceDto(
    val balance: Long = 0L,
    @kotlinx.serialization.SerialName("total_earned") val totalEarned: Long = 0L,
    @kotlinx.serialization.SerialName("total_spent") val totalSpent: Long = 0L,
    val transactions: List<CoinTxDto> = emptyList(),
)
