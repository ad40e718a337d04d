package top.valromex.donghova.features.affiliate.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable affiliate record that maps snake_case JSON keys. When a key is missing, the string
 * fields decode to null, the commission percentage to 0.0 and the referral count to 0.
 */
@Serializable
data class AffiliateDto(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("code") val code: String? = null,
    @SerialName("commission_percentage") val commissionPercentage: Double = 0.0,
    @SerialName("total_referrals") val totalReferrals: Int = 0,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("user_phone") val userPhone: String? = null,
)
