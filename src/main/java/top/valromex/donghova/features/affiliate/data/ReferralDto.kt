/*
 * Holds one referral record decoded by kotlinx.serialization from snake_case JSON keys, with the
 * referred user, payment and commission amounts, status and creation time.
 */
package top.valromex.donghova.features.affiliate.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null, or to 0.0 for commission,
 * instead of failing.
 */
@Serializable
data class ReferralDto(
    val id: String? = null,
    
    @SerialName("referred_user_id")
    val referredUserId: String? = null,
    @SerialName("referred_user_name")
    val referredUserName: String? = null,
    @SerialName("referred_user_phone")
    val referredUserPhone: String? = null,
    
    @SerialName("payment_amount_toman")
    val paymentAmountToman: Double? = null,
    @SerialName("commission_amount")
    val commissionAmount: Double = 0.0,
    
    val status: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null
)
