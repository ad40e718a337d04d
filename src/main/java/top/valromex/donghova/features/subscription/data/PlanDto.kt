/*
 * Holds a subscription plan decoded from JSON with snake_case keys, and derives values from it
 * through getters that are computed again on each read. The derived values are the duration in
 * days, a display label for the duration, and the price to charge, which picks between the server
 * value, the discount and the list price.
 */
package top.valromex.donghova.features.subscription.data

import kotlin.math.roundToInt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subscription plan.
 */
@Serializable
data class PlanDto(
    val id: String = "",
    val name: String? = null,
    val description: String? = null,
    @SerialName("duration_type") val durationType: String? = null,
    @SerialName("duration_value") val durationValue: Int = 0,
    @SerialName("price_toman") val priceToman: Long = 0,
    @SerialName("discount_price_toman") val discountPriceToman: Long? = null,
    @SerialName("effective_price_toman") val effectivePriceTomanRaw: Long? = null,
    @SerialName("max_concurrent_streams") val maxConcurrentStreams: Int = 0,
    @SerialName("max_downloads_per_day") val maxDownloadsPerDay: Int = 0,
    val features: List<String> = emptyList(),
    @SerialName("sort_order") val sortOrder: Int = 0,
) {
    /** Plan duration in days. */
    val durationDays: Int
        get() = when (durationType) {
            "hourly" -> 1 // hourly plans count as one day
            else -> durationValue
        }

    /** User-facing label such as "۱ ماه". */
    val durationLabel: String
        get() = when (durationType) {
            "monthly" -> {
                // Treats durationValue as days: 30 gives 1, 365 gives 12.17 and so 12, and 45
                // gives 1.5, which rounds up to 2.
                val months = (durationValue / 30.0).roundToInt()
                // Only 1 and 12 months get fixed labels; any other count, including 0, is put into
                // the generic form.
                when (months) {
                    1 -> "۱ ماه"
                    12 -> "۱ سال"
                    else -> "$months ماه"
                }
            }
            "daily" -> "$durationValue روز"
            "hourly" -> "$durationValue ساعت"
            else -> "$durationValue روز"
        }

    /**
     * A server-sent value wins outright. Otherwise, with price 100000, a discount of 80000 is
     * used, while a discount of 0 or 120000 falls back to 100000.
     */
    val effectivePriceToman: Long
        get() = effectivePriceTomanRaw ?: discountPriceToman?.takeIf { it > 0 && it < priceToman }
            ?: priceToman

    /**
     * This is false when the server's effective price is at or above the list price.
     */
    val hasDiscount: Boolean
        get() = effectivePriceToman < priceToman
}
