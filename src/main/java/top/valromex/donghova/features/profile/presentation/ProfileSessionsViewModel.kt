/*
 * Fetches the user's sessions from AuthApi when created and exposes them to the screen as a
 * StateFlow of SessionsUi. Revocation can target one session or all of them. Each request sits in
 * the same try/catch, which turns HTTP, IO and other throwables into ApiResult.Failure and
 * rethrows cancellation. Revoking one session marks it in revokingId while the call is in flight,
 * then removes it from the local list only on success. Revoking all always ends with a fresh load,
 * so the list comes from the server again.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth.mapHttpError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.network.NetworkError
import app.network.UnknownError as UnexpectedError
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import top.valromex.donghova.features.auth.data.AuthApi

@HiltViewModel
class ProfileSessionsViewModel @Inject constructor(
    private val api: AuthApi,
) : ViewModel() {

    /**
     * Starts in the loading state, so the first emission already shows progress before the fetch
     * started in init finishes.
     */
    private val state = MutableStateFlow(SessionsUi(loading = true))
    val uiState: StateFlow<SessionsUi> = state.asStateFlow()

    init { load() }

    /**
     * Both init and revokeAllSessions call this. Each call ends by replacing the whole state,
     * which also clears revokingId.
     */
    private fun load() = viewModelScope.launch {
        // copy keeps the sessions already shown visible while the reload runs.
        state.value = state.value.copy(loading = true)
        // Every throwable but cancellation becomes a Failure, so a failed fetch never escapes this coroutine.
        val result = try {
            ApiResult.Success(api.sessions())
        } catch (e: HttpException) {
            ApiResult.Failure(mapHttpError(e))
        } catch (e: IOException) {
            ApiResult.Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(UnexpectedError(e.message ?: "خطای نامشخص"))
        }
        // A null sessions field becomes an empty list. On failure, any listed sessions are dropped
        // and maxSessions falls back to the default of 2.
        when (result) {
            is ApiResult.Success -> state.value = SessionsUi(
                loading = false,
                sessions = result.value.sessions ?: emptyList(),
                maxSessions = result.value.maxSessions,
            )
            is ApiResult.Failure -> state.value = SessionsUi(loading = false)
        }
    }

    fun revokeSession(sessionId: String) {
        viewModelScope.launch {
            state.value = state.value.copy(revokingId = sessionId)
            val result = try {
                ApiResult.Success(api.revokeSession(sessionId))
            } catch (e: HttpException) {
                ApiResult.Failure(mapHttpError(e))
            } catch (e: IOException) {
                ApiResult.Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ApiResult.Failure(UnexpectedError(e.message ?: "خطای نامشخص"))
            }
            // The session leaves the list only when the request succeeded.
            state.value = state.value.copy(
                sessions = if (result is ApiResult.Success) state.value.sessions.filter { it.id != sessionId } else state.value.sessions,
                revokingId = null,
            )
        }
    }

    fun revokeAllSessions() {
        viewModelScope.launch {
            try {
                ApiResult.Success(api.revokeAllSessions())
            } catch (e: HttpException) {
                ApiResult.Failure(mapHttpError(e))
            } catch (e: IOException) {
                ApiResult.Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ApiResult.Failure(UnexpectedError(e.message ?: "خطای نامشخص"))
            }
            // Runs whatever the request's outcome and starts a new coroutine rather than
            // suspending here.
            load()
        }
    }
}
