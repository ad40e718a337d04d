/*
 * Fetches the user's payments once, when the view model is created, and exposes the result as a
 * StateFlow that starts in the loading state. Each kind of exception from the API call is wrapped
 * as a failure result. The state update turns any failure into an empty item list, so the state
 * carries no error details.
 */
package subscription.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.mapHttpError
import app.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.subscription.data.SubscriptionApi

@HiltViewModel
class PaymentsViewModel @Inject constructor(
    private val api: SubscriptionApi,
) : ViewModel() {
    private val mutableState = MutableStateFlow(PaymentsUi(loading = true, items = emptyList()))
    val uiState: StateFlow<PaymentsUi> = mutableState.asStateFlow()

    /**
     * load is private and called only from here, so each instance fetches exactly once.
     */
    init { load() }

    private fun load() {
        viewModelScope.launch {
            val result = try {
                ApiResult.Success(api.myPayments())
            } catch (e: HttpException) {
                ApiResult.Failure(mapHttpError(e))
            } catch (e: IOException) {
                ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
            }
            // loading becomes false in every outcome. A success unwraps the response wrapper's
            // data list, and a null list becomes empty.
            mutableState.update {
                it.copy(
                    loading = false,
                    items = (result as? ApiResult.Success)?.data?.data.orEmpty()
                )
            }
        }
    }
}
