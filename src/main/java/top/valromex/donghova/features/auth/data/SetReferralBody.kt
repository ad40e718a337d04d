/*
 * Request body that serializes one referral code under the JSON key referral_code.
 */
package top.valromex.donghova.features.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetReferralBody(
    @SerialName("referral_code") val referralCode: String,
)
