/*
 * Validates and submits a new support ticket, writing progress and outcome into the
 * mutableTicketsState of the SupportViewModel it is given. Invoking it trims the inputs and stops
 * with a message when either is too short. Otherwise it sets creating, calls createTicket and maps
 * the result or exception to Success or Failure before updating the state again. A success also
 * starts a data refresh in the view model's scope.
 */
package app.support.ui

import androidx.lifecycle.viewModelScope
import app.auth.mapHttpError
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.support.data.CreateTicketBody

class SubmitTicketCoroutine(
    private val stateHolder: SupportViewModel,
    private val sender: String,
){
  suspend operator fun invoke(
      subject: String,
      body: String
    ) {
        val mutableState = stateHolder.mutableTicketsState
        val cleanSubject = subject.trim()
        val cleanBody = body.trim()
        // Lengths are checked after trimming, so whitespace-only input counts as empty and only
        // sets a message, sending no request.
        if (cleanSubject.length < 5) {
            mutableState.update { it.copy(message = "موضوع باید حداقل ۵ کاراکتر باشد") }
            return
        }
        if (cleanBody.length < 10) {
            mutableState.update { it.copy(message = "پیام باید حداقل ۱۰ کاراکتر باشد") }
            return
        }

        // Clearing message and ticketCreated here keeps an earlier outcome from showing while this
        // request runs.
        mutableState.update { it.copy(creating = true, message = null, ticketCreated = false) }

        val result = try {
            stateHolder.api.createTicket(CreateTicketBody(departmentId = sender, subject = cleanSubject, content = cleanBody)).let { Success(it) }
        } catch (p: HttpException) {
            Failure(mapHttpError(p))
        }
        catch (e: IOException) {
            Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        }
        catch (e: CancellationException) {
            // Rethrown so that cancellation is not turned into a Failure by the Throwable branch
            // below.
            throw e
        }
        catch (e: Throwable) {
            Failure(UnknownError(e.message ?: "خطای نامشخص"))
        }

        when (result) {
            is Success -> {
                mutableState.update {
                    it.copy(creating = false, message = "تیکت با موفقیت ارسال شد", ticketCreated = true)
                }

                // The refresh runs in its own coroutine, so invoke returns without waiting for it.
                stateHolder.viewModelScope.launch { FetchInitialData(stateHolder) }
            }

            is Failure -> {
                mutableState.update {
                    it.copy(
                        creating = false,
                        message = "خطا در ارسال تیکت. دوباره تلاش کنید."
                    )
                }
            }
        }
    }
}
