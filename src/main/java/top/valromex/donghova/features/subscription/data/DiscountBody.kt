/*
 * Request body that sends a discount code, plus an optional plan id serialized as plan_id.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountBody(
    val code: String,
    @SerialName("plan_id") val planId: String? = null
)
