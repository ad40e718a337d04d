/*
 * Keeps the requests screen state in one StateFlow and changes it through three actions: loading
 * the list, submitting a new request and voting. Each action launches a coroutine in
 * viewModelScope, calls RequestsApi through apiCall and turns the ApiResult into a copy of
 * RequestsUi. Submitting and voting both end by calling loadRequests, so the list the server
 * returns replaces any local change.
 */
package app.requests.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.safeApiCall as apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.requests.data.CreateRequestBody
import top.valromex.donghova.features.requests.data.RequestsApi

@HiltViewModel
class RequestsViewModel @Inject constructor(
    private val api: RequestsApi,
) : ViewModel() {
    /**
     * Starts as loading so the screen shows progress before the first load from init has finished.
     */
    private val state = MutableStateFlow(RequestsUi(loading = true))
    val uiState: StateFlow<RequestsUi> = state.asStateFlow()

    init {
        loadRequests()
    }

    fun loadRequests(): Job =
        viewModelScope.launch {
            state.update { it.copy(loading = true) }
            // Only the first page of up to 50 requests is fetched, and it replaces the current
            // list rather than adding to it.
            val result = apiCall { api.list(page = 1, pageSize = 50) }
            // A failed load keeps the current list and sets an error message
            if (result is ApiResult.Failure) {
                state.update { it.copy(loading = false, message = "خطا در دریافت درخواست‌ها") }
                return@launch
            }
            // A success whose data is null gives an empty list, which clears the shown items.
            val data = (result as? ApiResult.Success)?.value?.data ?: emptyList()
            state.update {
                it.copy(
                    loading = false,
                    items = data.sortedWith(RequestComparator())
                )
            }
        }

    fun submit(content: String, title: String, details: String) {
        viewModelScope.launch {
            val cleanContent = content.trim()
            // The length is checked after trimming, so "  a " becomes "a" with length 1 and is
            // rejected without a server call.
            if (cleanContent.length < 2) {
                state.update { it.copy(message = "عنوان باید حداقل ۲ کاراکتر باشد") }
                return@launch
            }
            // Clears the previous message and submitted flag so an earlier outcome does not stay
            // on screen during this attempt.
            state.update { it.copy(submitting = true, message = null, submitted = false) }
            val payload = CreateRequestBody(
                title = cleanContent,
                malUrl = title.trim().ifBlank { null },
                description = details.trim().ifBlank { null },
            )
            when (apiCall { api.create(payload) }) {
                is ApiResult.Success -> {
                    state.update {
                        it.copy(
                            submitting = false,
                            submitted = true,
                            message = "درخواست شما ثبت شد و پس از تایید مدیر نمایش داده می‌شود"
                        )
                    }
                    // Starts a separate reload that leaves message alone, so the success message
                    // stays while the list refreshes.
                    loadRequests()
                }

                is ApiResult.Failure -> state.update {
                    it.copy(
                        submitting = false,
                        message = "خطا در ثبت درخواست"
                    )
                }
            }
        }
    }

    fun voteRequest(requestId: String) {
        viewModelScope.launch {
            // Count the vote locally before the server confirms it
            state.update { current ->
                current.copy(items = current.items.map { item ->
                    if (item.id != requestId || item.userVoted) return@map item
                    // An item already voted on is returned unchanged, so repeated taps add at most
                    // one to the local count.
                    item.copy(voteCount = item.voteCount + 1, userVoted = true)
                })
            }
            // Both outcomes reload the list, so the server's counts replace the local increment,
            // and a failed vote loses its optimistic +1. If that reload also fails, the list is
            // kept as it was and an error message is set.
            when (apiCall { api.vote(requestId) }) {
                is ApiResult.Success -> loadRequests()
                is ApiResult.Failure -> {
                    // If the reload that follows also fails, its own error message replaces this
                    // one.
                    state.update { it.copy(message = "خطا در ثبت رأی") }
                    loadRequests()
                }
            }
        }
    }
}
