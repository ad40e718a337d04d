/*
 * Validates the entered discount code with the server and writes the result back into the shared
 * state. While the request runs, checkingCode is true and message is cleared. Every outcome clears
 * checkingCode, and a failure or an invalid reply resets discountPercent to 0.
 */
package subscription.ui

import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.safeApiCall
import app.persian.PersianNumbers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.subscription.data.DiscountBody

fun SubscriptionViewModel2.applyDiscountCode() {
    viewModelScope.launch {
        val code = state.value.discountCode.trim()
        // A blank or whitespace-only code returns before any state change or request.
        if (code.isEmpty()) return@launch
        state.update { it.copy(checkingCode = true, message = null) }
        // Only the first plan's id is sent, and it is null when no plans are loaded.
        val planId = state.value.plans.firstOrNull()?.id
        val result = safeApiCall {
            api.validateDiscount(DiscountBody(code, planId))
        }
        state.update {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data.valid && data.percent > 0) {
                        it.copy(
                            discountPercent = data.percent,
                            checkingCode = false,
                            message = "کد ${PersianNumbers.toPersianDigits(data.percent.toString())}\u066a تخفیف اعمال شد",
                        )
                    } else {
                        it.copy(discountPercent = 0, checkingCode = false, message = "کد تخفیف نامعتبر است")
                    }
                }
                is ApiResult.Failure -> it.copy(discountPercent = 0, checkingCode = false, message = "کد تخفیف نامعتبر است")
            }
        }
    }
}
