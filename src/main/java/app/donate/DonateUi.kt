/*
 * Holds the state of the donation screen: loading, leaderboard, totals, wallet balance, submit
 * progress and messages. It also derives a navigation route and a success alias from it. The
 * companion offers a masked copy, where bits of an integer choose which fields are kept from an
 * existing instance.
 */
package app.donate

import java.net.URLEncoder
import top.valromex.donghova.features.donations.data.DonorDto

data class DonateUi(
    val loading: Boolean,
    val leaderboard: List<DonorDto>,
    val totalAmount: Long,
    val totalCount: Int,
    @JvmField val walletBalance: Long,
    val submitting: Boolean,
    @JvmField val message: String?,
    @JvmField val successMessage: String?,
    @JvmField val paymentUrl: String?
) {
    /**
     * Null when paymentUrl is null. Otherwise the URL is UTF-8 encoded so its slashes stay inside
     * one route segment, for example "a/b?c=1" becomes "payment-webview/a%2Fb%3Fc%3D1".
     */
    val navigateTo get() = paymentUrl?.let { "payment-webview/" + URLEncoder.encode(it, "UTF-8") }
    /**
     * Returns successMessage unchanged.
     */
    val success get() = successMessage

    /**
     * Mask 0 takes every argument and 511 keeps every field. Mask 33 (1 + 32) keeps loading and
     * submitting and takes the rest. If bit 2 is clear, leaderboard must not be null, or the !!
     * throws.
     */
    companion object {
        /** copy as the effects call it: each field whose bit is set in [mask] is kept from [ui], the others take the value given. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            ui: DonateUi, loading: Boolean, leaderboard: List<DonorDto>?, totalAmount: Long, totalCount: Int, walletBalance: Long,
            submitting: Boolean, message: String?, successMessage: String?, paymentUrl: String?, mask: Int,
        ) = DonateUi(
            if (mask and 1 != 0) ui.loading else loading,
            if (mask and 2 != 0) ui.leaderboard else leaderboard!!,
            if (mask and 4 != 0) ui.totalAmount else totalAmount,
            if (mask and 8 != 0) ui.totalCount else totalCount,
            if (mask and 16 != 0) ui.walletBalance else walletBalance,
            if (mask and 32 != 0) ui.submitting else submitting,
            if (mask and 64 != 0) ui.message else message,
            if (mask and 128 != 0) ui.successMessage else successMessage,
            if (mask and 256 != 0) ui.paymentUrl else paymentUrl,
        )
    }
}
