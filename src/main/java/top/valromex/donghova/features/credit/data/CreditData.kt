/*
 * Credit balance in seconds; null when balance_seconds is absent.
 */
package top.valromex.donghova.features.credit.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditData(
    @SerialName("balance_seconds") val balanceSeconds: Long? = null,
)
