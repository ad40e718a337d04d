/*
 * Serializable envelope holding an optional success flag and subscription payload; either field
 * decodes as null when absent.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionWrap(
    val success: Boolean? = null,
    val data: SubscriptionDto? = null,
)
