/*
 * Keeps the support screens' state in two StateFlows, one for the ticket list and one for a single
 * ticket's detail, and fills them from SupportApi through apiCallSimple, which turns each call's
 * result or thrown error into an ApiResult. Construction starts the list load, while replies and
 * ticket creation go to top-level helpers that write the internal mutable flows directly.
 */
package app.support.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.mapHttpError
import app.wallet.ui.LambdaDispatcher
import app.network.ApiResult
import app.network.NetworkError
import app.network.UnknownError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.support.data.DepartmentDto
import top.valromex.donghova.features.support.data.SupportApi
import top.valromex.donghova.features.support.data.TicketDto
import top.valromex.donghova.features.support.data.TicketMessageDto

/** Runs an API call and wraps its result or failure. */
internal inline fun <T> apiCallSimple(block: () -> T): ApiResult<T> =
    try {
        // Because block is inlined, a suspend call inside it works when apiCallSimple is used from
        // a coroutine.
        ApiResult.Success(block())
    } catch (e: HttpException) {
        // Catch order runs from specific to general: HTTP status errors, then I/O failures, then
        // cancellation is rethrown, then any other Throwable as UnknownError.
        ApiResult.Failure(mapHttpError(e))
    } catch (e: IOException) {
        // An exception without a message falls back to a fixed text here and in the last branch.
        ApiResult.Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; otherwise the Throwable branch would
        // turn it into an UnknownError.
        throw e
    } catch (e: Throwable) {
        ApiResult.Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }

@HiltViewModel
class SupportViewModel @Inject constructor(
    internal val api: SupportApi,
) : ViewModel() {

    // Ticket list state.
    data class SupportUi(
        val loading: Boolean = true,
        val tickets: List<TicketDto> = emptyList(),
        val departments: List<DepartmentDto> = emptyList(),
        val creating: Boolean = false,
        val message: String? = null,
        val ticketCreated: Boolean = false,
    ) {
        /**
         * These getters are second names for existing fields; they are not constructor parameters,
         * so copy() neither sets nor needs them.
         */
        val toastMessage get() = message
        val createSuccess get() = ticketCreated
        val isSubmitting get() = creating
    }

    // Ticket detail state.
    data class TicketDetailUi(
        val loading: Boolean = true,
        val ticket: TicketDto? = null,
        val messages: List<TicketMessageDto> = emptyList(),
        val sending: Boolean = false,
        val message: String? = null,
        val error: Boolean = false,
    ) {
        val isLoading get() = loading
        val isError get() = error
        val isSending get() = sending
    }

    /**
     * Writes go through this flow or its internal alias mutableTicketsState; ticketsState and
     * uiState are read-only views of it.
     */
    private val _ticketsState = MutableStateFlow(SupportUi())
    val ticketsState: StateFlow<SupportUi> = _ticketsState.asStateFlow()
    val uiState get() = ticketsState
    internal val mutableTicketsState get() = _ticketsState

    /**
     * Internal rather than private so the top-level sendMessage can update it; each load
     * overwrites the single ticket it holds.
     */
    internal val _detailState = MutableStateFlow(TicketDetailUi())
    val detailState: StateFlow<TicketDetailUi> = _detailState.asStateFlow()

    init {
        // The load is cancelled with viewModelScope if the view model is cleared first.
        viewModelScope.launch { FetchInitialData(this@SupportViewModel) }
    }

    /**
     * StateFlow skips equal values, so clearing message lets the same text be posted again as a
     * new emission.
     */
    fun clearToastMessage() = _ticketsState.update { it.copy(message = null) }

    fun clearCreateSuccess() = _ticketsState.update { it.copy(ticketCreated = false) }

    /** Sends a new ticket through app.wallet.ui.LambdaDispatcher's ticket kind, which launches SubmitTicketCoroutine. */
    fun createTicket(department: DepartmentDto?, subject: String, message: String) {
        // A null department is sent with an empty string as its id.
        LambdaDispatcher(11, this).invoke(department?.id.orEmpty(), subject, message)
    }

    fun clearMessage() = _detailState.update { it.copy(message = null) }

    fun sendReply(ticketId: String, message: String) {
        viewModelScope.launch { sendMessage(message, this@SupportViewModel, ticketId) }
    }

    /** Load ticket detail with messages. Safe to call multiple times (e.g. after sending). */
    fun loadTicketDetail(ticketId: String): Job =
        viewModelScope.launch {
            // The current ticket and messages are kept while reloading, so a reload after sending
            // replaces them only when new data arrives.
            _detailState.update { it.copy(loading = true, error = false) }
            when (val res = apiCallSimple { api.ticketDetail(ticketId) }) {
                is ApiResult.Success -> {
                    // A success with a null body or null data clears the ticket and empties the
                    // messages rather than raising error.
                    val data = res.data?.data
                    _detailState.update {
                        it.copy(
                            loading = false,
                            ticket = data?.ticket,
                            messages = data?.messages ?: emptyList(),
                            error = false,
                        )
                    }
                }
                is ApiResult.Failure -> {
                    // On failure the ticket and messages keep their previous values.
                    _detailState.update {
                        it.copy(loading = false, error = true)
                    }
                }
            }
        }

}

/** Loads the departments and the user's tickets into the ticket list state. */
internal suspend fun FetchInitialData(vm: SupportViewModel) = with(vm) {
    mutableTicketsState.update { it.copy(loading = true) }
    // The two requests run one after the other, not in parallel.
    val depRes = apiCallSimple { api.departments() }
    val ticketsRes = apiCallSimple { api.myTickets(1, 50) }
    // Each list falls back to empty on failure or null data and no error is recorded, so a failed
    // load leaves the same state as an empty result.
    mutableTicketsState.update {
        it.copy(
            loading = false,
            tickets = when (ticketsRes) {
                is ApiResult.Success -> ticketsRes.data?.data ?: emptyList()
                else -> emptyList()
            },
            departments = when (depRes) {
                is ApiResult.Success -> depRes.data?.data ?: emptyList()
                else -> emptyList()
            },
        )
    }
}
