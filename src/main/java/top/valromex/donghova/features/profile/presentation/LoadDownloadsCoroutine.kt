/*
 * Fetches the downloads list and wraps the outcome in an ApiResult. HTTP errors, I/O errors and
 * any other throwable each become a Failure with a mapped error or a fallback message. Only the
 * success data reaches the view model's shared state.
 */
package top.valromex.donghova.features.profile.presentation

import app.auth.mapHttpError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import app.network.ApiResult.Failure as ApiFailure
import app.network.ApiResult.Success as ApiSuccess
import app.network.NetworkError
import app.network.UnknownError
import retrofit2.HttpException
import java.io.IOException

suspend fun ProfileViewModel.loadDownloads() {
    val res = try {
        ApiSuccess(api.downloads())
    } catch (e: HttpException) {
        ApiFailure(mapHttpError(e))
    } catch (e: IOException) {
        ApiFailure(NetworkError(e.message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiFailure(UnknownError(e.message ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635"))
    }
    // Any failure leaves the list empty.
    val items = (res as? ApiSuccess)?.value?.data ?: emptyList()
    // Loading is cleared on both success and failure; a null data field also yields an empty list.
    state.update { it.copy(loading = false, items = items) }
}
