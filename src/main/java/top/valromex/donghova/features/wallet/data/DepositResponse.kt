/*
 * Decodes a deposit reply whose payment id and URL may sit at top level or inside a nested data
 * object.
 */
package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositResponse(
    @SerialName("payment_url") val paymentUrlFlat: String? = null,
    @SerialName("payment_id") val paymentIdFlat: String? = null,
    val data: DepositData? = null
) {
    // Nested data values take precedence over the flat top-level fields.
    val paymentId: String? get() = data?.paymentId ?: paymentIdFlat
    /**
     * A nested null URL still falls back to payment_url.
     */
    val paymentUrl: String? get() = data?.paymentUrl ?: paymentUrlFlat
}
