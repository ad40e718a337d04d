/*
 * Serializable deposit payment details; every field defaults to null, so JSON missing any of these
 * keys still decodes.
 */
package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositData(
    @SerialName("payment_url") val paymentUrl: String? = null,
    @SerialName("payment_number") val paymentNumber: String? = null,
    @SerialName("payment_id") val paymentId: String? = null,
)
