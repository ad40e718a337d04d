/*
 * Downloads one subtitle track as WebVTT text, parses it into cues and publishes them in the
 * player state. The track is marked active and loading before the request, so the UI reflects the
 * choice at once. Success replaces the cue list. Failure only clears the loading flag and keeps
 * the old cues and the active id.
 */
package player.ui

import app.auth.mapHttpError
import app.network.ApiResult
import app.update.ui.parseDuration
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import player.data.SubtitleCue
import retrofit2.HttpException
import top.valromex.donghova.features.player.data.SubtitleEntry

class SubtitleLoadCoroutine(private val entry: SubtitleEntry, private val viewModel: PlayerViewModel) {

    suspend fun run() {
        // A track without an id is ignored and the state is not touched.
        val subId = entry.id ?: return
        viewModel.uiState.value =
            viewModel.uiState.value.copy(activeSubtitleId = subId, loadingSubtitle = true)
        when (val result = try {
            ApiResult.Success(viewModel.api.subtitleVtt(subId))
        } catch (e: HttpException) {
            ApiResult.Failure(mapHttpError(e))
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than treated as a failed download.
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }) {
            is ApiResult.Success -> {
                val cues = mutableListOf<SubtitleCue>()
                // A null body reads as empty text, which gives an empty cue list that still
                // replaces the old cues.
                val text = result.value.body()?.string() ?: ""
                if (text.isNotBlank()) {
                    // Strips a byte-order mark, unifies line endings, and turns en dash, em dash
                    // and arrow variants into -->, so the timing check below finds them.
                    val clean = text
                        .replace("\uFEFF", "")
                        .replace("\r\n", "\n")
                        .replace("\r", "\n")
                        .replace("–>", "-->")
                        .replace("—>", "-->")
                        .replace("→", "-->")
                    val lines = clean.split('\n')
                    var i = 0
                    while (i < lines.size) {
                        val line = lines[i].trim()
                        if (line.contains("-->")) {
                            // Only the first two pieces are used, as start and end.
                            val parts = line.split("-->")
                            if (parts.size >= 2) {
                                val start = parseDuration(parts[0])
                                val end = parseDuration(parts[1])
                                i++
                                val sb = StringBuilder()
                                // Cue text runs until the next blank line, with tags such as <i>
                                // removed. For example, a timing line, then <i>Hi</i>, then a
                                // blank line gives the text Hi.
                                while (i < lines.size && lines[i].trim().isNotEmpty()) {
                                    if (sb.isNotEmpty()) sb.append('\n')
                                    sb.append(lines[i].replace(Regex("<[^>]+>"), ""))
                                    i++
                                }
                                // Cues with no text, or whose end is not after their start, are
                                // dropped.
                                if (sb.isNotEmpty() && end > start) {
                                    cues.add(SubtitleCue(start, end, sb.toString()))
                                }
                            }
                        }
                        // Steps past the blank line that ended the cue, or past a line that was
                        // not a timing line.
                        i++
                    }
                }
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(loadingSubtitle = false, subtitleCues = cues)
            }
            is ApiResult.Failure -> {
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(loadingSubtitle = false)
            }
        }
    }
}
