package app.donate

import java.net.URLEncoder
import top.valromex.donghova.features.donations.data.DonorDto

/**
 * Generated equality compares every field, the leaderboard list included.
 */
data class DonateUi(
    val loading: Boolean,
    val leaderboard: List<DonorDto>,
    val totalAmount: Long,
    val totalCount: Int,
    val walletBalance: Long,
    val submitting: Boolean,
    val message: String?,
    val successMessage: String?,
    val paymentUrl: String?
) {
    val navigateTo get() = paymentUrl?.let { "payment-webview/" + URLEncoder.encode(it, "UTF-8") }
    val success get() = successMessage
}
