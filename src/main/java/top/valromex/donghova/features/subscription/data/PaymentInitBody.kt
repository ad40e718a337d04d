/*
 * Serializes a payment body in which type, reference_id and amount_toman are required and
 * discount_code is optional, defaulting to null.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentInitBody(
    val type: String,
    @SerialName("reference_id") val referenceId: String,
    @SerialName("amount_toman") val amountToman: Long,
    @SerialName("discount_code") val discountCode: String? = null,
)
