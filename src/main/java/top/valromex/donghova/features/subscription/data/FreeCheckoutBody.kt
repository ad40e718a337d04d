/*
 * Serializable body carrying a type, reference id and discount code; all three are required, and
 * the two ids use snake_case keys.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreeCheckoutBody(
    val type: String,
    @SerialName("reference_id") val referenceId: String,
    @SerialName("discount_code") val discountCode: String,
)
