/*
 * Loads the FAQ list from the profile API into a state flow that a screen observes. Loading starts
 * once on construction and can be rerun through fetchFaqs; each call first sets loading and clears
 * the error, then launches the request in the view model's scope. Success replaces the whole state
 * with the mapped question-and-answer items. Any failure replaces it with a fresh state holding
 * only the error flag, so earlier items are dropped.
 */
package top.valromex.donghova.features.profile.presentation

import app.auth.mapHttpError
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.ApiResult
import retrofit2.HttpException
import top.valromex.donghova.features.profile.data.ProfileApi

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val api: ProfileApi,
) : androidx.lifecycle.ViewModel() {

    private val _state = MutableStateFlow(FaqUiState())
    val state: StateFlow<FaqUiState> = _state.asStateFlow()

    init {
        fetchFaqs()
    }

    fun fetchFaqs() {
        // Overlapping calls each launch their own request, and whichever finishes last sets the
        // final state.
        _state.update { it.copy(loading = true, error = false) }
        viewModelScope.launch {
            // Every thrown failure but cancellation becomes ApiResult.Failure. Throwable is caught last so HTTP and
            // IO errors keep their own mapping.
            when (val result = try {
                ApiResult.Success(api.faqs().data)
            } catch (e: HttpException) {
                ApiResult.Failure(mapHttpError(e))
            } catch (e: IOException) {
                ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
            }) {
                is ApiResult.Success -> _state.update {
                    FaqUiState(loading = false, items = result.data.map { FaqItem(it.question, it.answer) })
                }
                is ApiResult.Failure -> _state.update {
                    // The failure kind built above is dropped here; only the error flag reaches
                    // the UI.
                    FaqUiState(loading = false, error = true)
                }
            }
        }
    }
}
