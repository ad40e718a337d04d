/*
 * Models serialized data whose payment_id and status fields both default to null when missing.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreeCheckoutDto(
    @SerialName("payment_id") val paymentId: String? = null,
    val status: String? = null,
)
