/*
 * Donation request body for kotlinx.serialization; donor, amount and anonymity fields use
 * snake_case JSON keys, and method may be omitted.
 */
package top.valromex.donghova.features.donations.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DonateBody(
    @SerialName("donor_name") val donorName: String,
    @SerialName("amount_toman") val amountToman: Long,
    val message: String,
    @SerialName("is_anonymous") val isAnonymous: Boolean,
    val method: String = ""
)
