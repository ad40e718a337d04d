/*
 * Decodes a discount check response, and its getters read the optional inner data, defaulting to
 * false or 0, except the final amount, which stays null.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.Serializable

@Serializable
data class DiscountDto(
    val success: Boolean? = null,
    val data: DiscountInner? = null
) {
    val valid: Boolean get() = data?.valid == true
    /**
     * Any discount type other than "percentage" reports 0 percent.
     */
    val percent: Int get() = if (data?.type == "percentage") data.value?.toInt() ?: 0 else 0
    val discountAmountToman: Long get() = data?.discountAmount?.toLong() ?: 0L
    val finalAmountToman: Long? get() = data?.finalAmount?.toLong()
}
