package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.Serializable

/** The gateway page to open for a payment. */
@Serializable
data class PaymentInitDto(
    val url: String? = null,
)
