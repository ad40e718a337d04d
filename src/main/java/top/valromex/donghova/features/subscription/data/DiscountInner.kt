/*
 * Models a discount result: the code's validity, type and value, plus the discount and final
 * amounts.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the payload decode as null.
 */
@Serializable
data class DiscountInner(
    val valid: Boolean? = null,
    val code: String? = null,
    val type: String? = null,
    val value: Double? = null,
    @SerialName("discount_amount") val discountAmount: Double? = null,
    @SerialName("final_amount") val finalAmount: Double? = null,
)
