/*
 * Rejects small amounts, then marks the wallet state busy and calls the deposit API. Every
 * exception except cancellation becomes a Failure, and the result is written back as a payment URL
 * or an error message.
 */
package app.wallet.ui

import top.valromex.donghova.features.wallet.data.DepositBody
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import app.auth.mapHttpError
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

suspend fun depositCoroutine(viewModel: WalletViewModel, amount: Long) {
    // An amount of 9,999 only sets a message and returns, while 10,000 goes on to the API call.
    if (amount < 10_000) {
        viewModel.state.update { it.copy(message = "حداقل مبلغ شارژ ۱۰٬۰۰۰ تومان است") }
        return
    }
    // Clearing message and paymentUrl first keeps an earlier result from showing during this
    // request.
    viewModel.state.update { it.copy(actionLoading = true, message = null, paymentUrl = null) }
    val result = try {
        Success(viewModel.api.deposit(DepositBody(amount)))
    } catch (e: HttpException) {
        Failure(mapHttpError(e))
    } catch (e: IOException) {
        Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: CancellationException) {
        // Rethrown so cancellation stops the coroutine; it must stay above the Throwable catch.
        throw e
    } catch (e: Throwable) {
        Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }
    viewModel.state.update {
        when (result) {
            is Success -> {
                val url = result.data.paymentUrl
                // A success with a null or blank URL is reported as a message rather than a
                // payment URL.
                if (url.isNullOrBlank()) {
                    it.copy(
                        actionLoading = false,
                        message = "درگاه پرداخت در دسترس نیست، لحظاتی بعد دوباره تلاش کنید"
                    )
                } else it.copy(actionLoading = false, paymentUrl = url)
            }

            is Failure -> it.copy(
                actionLoading = false,
                message = result.error.message.ifBlank { "خطا در ثبت درخواست شارژ" }
            )
        }
    }
}
