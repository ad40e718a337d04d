/*
 * Payment records under the data key; a missing key decodes as an empty list.
 */
package top.valromex.donghova.features.subscription.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsListDto(
    val data: List<PaymentRecordDto> = emptyList(),
)
