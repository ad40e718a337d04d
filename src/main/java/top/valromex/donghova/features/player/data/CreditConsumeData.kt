/*
 * Serializable credit state: a subscription flag plus formatted and numeric seconds balances;
 * missing JSON fields decode to false or null.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditConsumeData(
    val subscription: Boolean = false,
    @SerialName("formatted_balance") val formattedBalance: String? = null,
    @SerialName("balance_seconds") val balanceSeconds: Long? = null,
)
