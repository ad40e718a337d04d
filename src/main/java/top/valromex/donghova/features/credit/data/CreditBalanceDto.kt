/*
 * Credit balance response whose fields all default to null, so missing keys still deserialize.
 */
package top.valromex.donghova.features.credit.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditBalanceDto(
    val success: Boolean? = null,
    val data: CreditData? = null,
    @SerialName("balance_seconds")
    val balanceSecondsFlat: Long? = null,
)
