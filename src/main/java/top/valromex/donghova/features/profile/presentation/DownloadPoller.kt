/*
 * Refreshes a shared Compose state with a fresh download list every 1500 ms, looping until the
 * coroutine running it is cancelled. Each snapshot replaces the state's value whole, and that
 * triggers recomposition of every reader.
 */
package top.valromex.donghova.features.profile.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DownloadPoller(
    private val appContext: Context,
    private val downloadsState: MutableState<List<DeviceDownload>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            downloadsState.value = queryDownloads(appContext)
            // delay is also the suspension point where cancellation ends the endless loop.
            delay(1500)
        }
    }
}
