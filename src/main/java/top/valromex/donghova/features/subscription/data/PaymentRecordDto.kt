/*
 * One payment in the history, as the server sends it.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both amount fields are nullable, so code that shows a record must handle either one, both, or
 * neither being present.
 */
@Serializable
data class PaymentRecordDto(
    val id: String = "",
    val status: String? = null,
    val description: String? = null,
    @SerialName("amount_toman") val amountToman: Long? = null,
    /** In rials; used when amount_toman is absent. */
    val amount: Long? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
