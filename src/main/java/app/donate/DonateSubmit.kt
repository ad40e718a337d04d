/*
 * Checks a donation request locally, then submits it through the shared api and reports the
 * outcome into the view model's state flow. A wallet payment takes two calls: the donate call
 * returns an id, then a wallet checkout spends the balance against that id. Other methods stop
 * after the first call and hand the UI a payment URL or a success message. The submitting flag is
 * set before the first call, and every result branch below clears it.
 */
package app.donate

import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.safeApiCall
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.donations.data.DonateBody
import top.valromex.donghova.features.donations.data.WalletCheckoutBody

suspend fun DonationsViewModel.donateSubmit(
    amount: Long,
    name: String,
    anonymous: Boolean,
    message: String,
    method: PaymentMethod,
) {
    // Amounts below 1000 are rejected before any network call, and the submitting flag is left
    // untouched.
    if (amount < 1000) {
        state.update { it.copy(message = "حداقل مبلغ حمایت ۱٬۰۰۰ تومان است") }
        return
    }
    // A blank name passes only for anonymous donations, so "  " with anonymous false is rejected.
    if (name.isBlank() && !anonymous) {
        state.update { it.copy(message = "نام خود را وارد کنید یا ناشناس بفرستید") }
        return
    }
    // Uses the cached balance from loadLeaderboard, which stays 0 until the first load succeeds,
    // so every wallet amount fails this check until then.
    if (method == PaymentMethod.Wallet && state.value.walletBalance < amount) {
        state.update { it.copy(message = "موجودی کیف پول کافی نیست") }
        return
    }

    // Clears earlier results so an old error, success text or URL is not shown beside the new
    // attempt.
    state.update { it.copy(submitting = true, message = null, successMessage = null, paymentUrl = null) }

    when (val result = safeApiCall {
        api.donate(
            DonateBody(
                donorName = if (anonymous) "" else name.trim(),
                amountToman = amount,
                message = message.trim(),
                isAnonymous = anonymous,
                method = if (method == PaymentMethod.Wallet) "wallet" else "",
            )
        )
    }) {
        is ApiResult.Failure -> {
            state.update {
                // Falls back to the generic text when the server's error message is blank.
                it.copy(submitting = false, message = result.error.message.ifBlank { "خطا در ثبت حمایت" })
            }
        }
        is ApiResult.Success -> {
            val data = result.data.data
            if (method == PaymentMethod.Wallet) {
                // The donation id is preferred, and the payment id is used when it is null.
                val paymentId = data.donationId ?: data.paymentId
                if (paymentId.isNullOrBlank()) {
                    state.update { it.copy(submitting = false, message = "خطا در ثبت حمایت") }
                    return
                }
                when (val checkout = safeApiCall {
                    api.walletCheckout(WalletCheckoutBody(type = "donation", referenceId = paymentId, amountToman = amount))
                }) {
                    is ApiResult.Success -> {
                        // The balance is lowered locally, clamped at 0. For example, 5000 minus
                        // 2000 gives 3000.
                        state.update {
                            it.copy(
                                submitting = false,
                                walletBalance = (it.walletBalance - amount).coerceAtLeast(0L),
                                successMessage = "حمایت شما با موفقیت ثبت شد",
                            )
                        }
                        // Runs in a separate coroutine so this function returns without waiting,
                        // and the reload then replaces the local balance with the server's value.
                        viewModelScope.launch { loadLeaderboard(this@donateSubmit) }
                    }
                    is ApiResult.Failure -> {
                        state.update {
                            it.copy(submitting = false, message = checkout.error.message.ifBlank { "خطا در پرداخت از کیف پول" })
                        }
                    }
                }
            } else {
                // A success message is shown only when there is no payment URL, so the UI either
                // opens the URL or shows the text.
                state.update {
                    it.copy(
                        submitting = false,
                        paymentUrl = data.paymentUrl,
                        successMessage = if (data.paymentUrl.isNullOrBlank()) data.message ?: "حمایت شما ثبت شد" else null,
                    )
                }
            }
        }
    }
}
