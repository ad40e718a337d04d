/*
 * Runs one purchase of a plan against the view model's shared state flow. With no access token it
 * only flags needsLogin. Otherwise it marks the plan as purchasing and applies the stored discount
 * percent to the plan's effective price. A positive amount, or any case without a discount code,
 * goes to the paid initiateSepal path. Only a zero amount with a code goes to freeCheckout. Every
 * outcome clears purchasingPlanId, and thrown errors become ApiResult failures through failureOf.
 */
package subscription.ui

import app.auth.mapHttpError
import app.network.ApiResult
import java.io.IOException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import top.valromex.donghova.features.subscription.data.FreeCheckoutBody
import top.valromex.donghova.features.subscription.data.PaymentInitBody
import top.valromex.donghova.features.subscription.data.PaymentInitDto
import top.valromex.donghova.features.subscription.data.PlanDto

class PurchasePlanCoroutine(
    private val viewModel: SubscriptionViewModel2,
    private val plan: PlanDto,
) {
    suspend operator fun invoke() {
        val token = viewModel.storage.getToken("access_token")
        // Both null and empty count as logged out, and purchasingPlanId is never set in that case.
        if (token.isNullOrEmpty()) {
            viewModel.state.update {
                it.copy(needsLogin = true)
            }
            return
        }

        // Clearing message and paymentUrl before the call keeps a stale error or link from showing
        // while the new request runs.
        viewModel.state.update {
            it.copy(
                purchasingPlanId = plan.id,
                message = null,
                paymentUrl = null,
            )
        }

        // Discount percent and code are read from the state after the update above, so they are
        // the values the screen currently holds.
        val snapshot = viewModel.state.value
        val basePrice = plan.effectivePriceToman
        val discountPercent = snapshot.discountPercent
        // Integer arithmetic truncates: a base of 99999 at 10 percent gives 99999 * 90 / 100 =
        // 89999.
        val toman = if (discountPercent > 0) {
            basePrice * (100 - discountPercent) / 100
        } else {
            basePrice
        }
        val code = snapshot.discountCode.trim()

        // A code that brings the price to zero skips the paid path. A zero price with no code
        // still calls initiateSepal with amount 0 and a null discount code.
        if (toman > 0L || code.isEmpty()) {
            when (
                val outcome = runCatching {
                    viewModel.api.initiateSepal(
                        PaymentInitBody(
                            type = "subscription",
                            referenceId = plan.id,
                            amountToman = toman,
                            discountCode = code.ifEmpty { null },
                        )
                    )
                }.fold(
                    onSuccess = { ApiResult.Success(it) },
                    onFailure = ::failureOf,
                )
            ) {
                is ApiResult.Success -> {
                    // A success without a URL is treated as an error and shown with a fixed
                    // message rather than opening a payment.
                    val url = outcome.data.url
                    viewModel.state.update {
                        if (url != null) {
                            it.copy(
                                purchasingPlanId = null,
                                paymentUrl = url,
                            )
                        } else {
                            it.copy(
                                purchasingPlanId = null,
                                message = "خطا در ایجاد پرداخت",
                            )
                        }
                    }
                }

                is ApiResult.Failure -> {
                    viewModel.state.update {
                        it.copy(
                            purchasingPlanId = null,
                            message = outcome.error.toMessage(),
                        )
                    }
                }
            }
            return
        }

        // Reached only when the discounted amount is zero or less and a trimmed, non-empty code
        // exists.
        when (
            val outcome = runCatching {
                viewModel.api.freeCheckout(
                    FreeCheckoutBody(
                        type = "subscription",
                        referenceId = plan.id,
                        discountCode = code,
                    )
                )
            }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = ::failureOf,
            )
        ) {
            is ApiResult.Success -> {
                viewModel.state.update {
                    it.copy(
                        freeCheckoutSuccess = true,
                        purchasingPlanId = null,
                    )
                }
            }

            is ApiResult.Failure -> {
                viewModel.state.update {
                    it.copy(
                        purchasingPlanId = null,
                        message = outcome.error.toMessage(),
                    )
                }
            }
        }
    }

    /**
     * HTTP errors are mapped by mapHttpError, and I/O errors become network errors. Anything else
     * is an unknown error, and either of those falls back to a fixed text when the exception has
     * no message.
     */
    private fun failureOf(t: Throwable): ApiResult.Failure {
        return when (t) {
            is HttpException -> ApiResult.Failure(mapHttpError(t))
            is IOException -> ApiResult.Failure(
                ApiResult.NetworkError(t.message ?: "خطا در اتصال به شبکه")
            )

            else -> ApiResult.Failure(
                ApiResult.UnknownError(t.message ?: "خطای نامشخص")
            )
        }
    }
}
