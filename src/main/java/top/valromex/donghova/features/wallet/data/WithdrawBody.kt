/*
 * JSON body of a withdrawal request, with snake_case keys.
 */
package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults: amount, card number and holder name must all be supplied.
 */
@Serializable
data class WithdrawBody(
    @SerialName("amount_toman") val amountToman: Long,
    @SerialName("card_number") val cardNumber: String,
    @SerialName("cardholder_name") val cardholderName: String,
)
