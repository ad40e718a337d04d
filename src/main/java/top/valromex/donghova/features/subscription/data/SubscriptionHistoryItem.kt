/*
 * One subscription entry of the history, with its plan, status and dates.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates stay as the server's strings. A missing amount_toman decodes to null, not zero.
 */
@Serializable
data class SubscriptionHistoryItem(
    val id: String = "",
    @SerialName("plan_name") val planName: String? = null,
    val status: String? = null,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("amount_toman") val amountToman: Long? = null,
)
