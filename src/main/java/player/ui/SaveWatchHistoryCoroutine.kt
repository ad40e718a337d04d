/*
 * Sends one watch-progress record for an episode to the server. It is marked completed when the
 * player reports finished or the position is within 5 seconds of the end. Failures are caught and
 * dropped; only cancellation propagates.
 */
package player.ui

import app.auth.mapHttpError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import top.valromex.donghova.features.player.data.WatchHistoryBody

class SaveWatchHistoryCoroutine(private val viewModel: PlayerViewModel, private val itemId: String, private val position: Int, private val duration: Int, private val finished: Boolean) {

    suspend fun run() {
        try {
            // For example, duration 1200 with position 1196 gives completed true, and position
            // 1194 gives false.
            viewModel.api.saveWatchHistory(
                WatchHistoryBody(
                    episodeId = itemId,
                    progressSeconds = position,
                    durationSeconds = duration,
                    completed = finished || position >= duration - 5,
                )
            )
        } catch (e: HttpException) {
            mapHttpError(e)
        } catch (e: IOException) {
            e.message
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.message
        }
    }
}
