/*
 * Holds the decoded donation outcome, mapping snake_case JSON keys to Kotlin properties.
 */
package top.valromex.donghova.features.donations.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without failing.
 */
@Serializable
data class DonateResult(
    @SerialName("donation_id") val donationId: String? = null,
    @SerialName("payment_id") val paymentId: String? = null,
    @SerialName("payment_url") val paymentUrl: String? = null,
    @SerialName("payment_number") val paymentNumber: String? = null,
    val message: String? = null,
)
