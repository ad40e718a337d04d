/*
 * Decodes a subscription record with kotlinx.serialization; every field has a default, so absent
 * keys become false or null, and one activity flag is derived from three fields.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDto(
    @SerialName("is_active") val isActive: Boolean = false,
    val active: Boolean = false,
    val status: String? = null,
    @SerialName("plan_id") val planId: String? = null,
    val plan: PlanDto? = null,
    @SerialName("plan_name") val planName: String? = null,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("remaining_seconds") val remainingSeconds: Long? = null,
    @SerialName("days_remaining") val daysRemaining: Int? = null
) {
    /**
     * True if either boolean is set or status is exactly "active" or "upgraded"; the match is
     * case-sensitive, so "Active" alone yields false.
     */
    val activeNow: Boolean
        get() = isActive || active || status == "active" || status == "upgraded"
}
