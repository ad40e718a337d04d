package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes; an absent amount or
 * balance_after reads as 0.
 */
@Serializable
data class TransactionDto(
    val id: String? = null,
    val amount: Long = 0,
    @SerialName("amount_toman") val amountToman: Long? = null,
    @SerialName("balance_after") val balanceAfter: Long = 0,
    val type: String? = null,
    val status: String? = null,
    val description: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
) {
    // Prefer the explicit toman amount, otherwise fall back to the raw amount
    val toman: Long get() = amountToman ?: amount
}
