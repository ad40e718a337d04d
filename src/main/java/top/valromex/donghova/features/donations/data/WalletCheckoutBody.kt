/*
 * Wallet checkout request body, whose reference and amount fields serialize under snake_case keys.
 */
package top.valromex.donghova.features.donations.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires all three keys.
 */
@Serializable
data class WalletCheckoutBody(
    val type: String,
    @SerialName("reference_id") val referenceId: String,
    @SerialName("amount_toman") val amountToman: Long,
)
