/*
 * Subscription state; each field is null when its key is absent.
 */
package top.valromex.donghova.features.credit.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionData(
    val active: Boolean? = null,
    val status: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
)
