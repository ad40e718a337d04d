/*
 * Asks the API to hide all downloads and returns nothing to the caller, so neither success nor
 * failure is reported; only coroutine cancellation escapes.
 */
package top.valromex.donghova.features.profile.presentation

import app.auth.mapHttpError
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

suspend fun ProfileViewModel.hideAllDownloads() {
    // Failures are mapped but otherwise ignored.
    try {
        api.hideAllDownloads()
    } catch (e: HttpException) {
        mapHttpError(e)
    } catch (e: IOException) {
        e.message
    } catch (e: CancellationException) {
        // Rethrown so cancelling the calling coroutine is not swallowed by the Throwable catch
        // below.
        throw e
    } catch (e: Throwable) {
        e.message
    }
}
