/*
 * Serializable deposit request body whose amount is encoded as the JSON key amount_toman.
 */
package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositBody(
    @SerialName("amount_toman") val amountToman: Long,
)
