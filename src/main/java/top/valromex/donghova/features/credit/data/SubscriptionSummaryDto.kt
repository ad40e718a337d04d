/*
 * Subscription summary payload; every field defaults to null, so JSON missing any key still
 * decodes.
 */
package top.valromex.donghova.features.credit.data

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionSummaryDto(
    val success: Boolean? = null,
    val data: SubscriptionData? = null,
    val active: Boolean? = null
)
