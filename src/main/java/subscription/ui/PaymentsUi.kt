/*
 * Immutable screen state: a loading flag plus the payment records to list.
 */
package subscription.ui

import top.valromex.donghova.features.subscription.data.PaymentRecordDto

data class PaymentsUi(
    val loading: Boolean,
    val items: List<PaymentRecordDto>,
)
