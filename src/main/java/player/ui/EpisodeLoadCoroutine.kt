/*
 * Loads an episode into the player's uiState by trying up to three lookups in turn: the watch
 * endpoint, then the id as a season, then the id as a single episode. Every request goes through
 * apiCall, so a failure becomes a value the next stage can fall through on instead of an
 * exception. The watch stage builds the episode and its siblings itself and may replace the resume
 * position from watch history. The other two stages hand their list to applyEpisode. Each stage
 * that succeeds returns early, and an error is set only when all of them fail.
 */
package player.ui

import androidx.lifecycle.viewModelScope
import app.network.ApiResult as ApiResults
import app.auth.mapHttpError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import top.valromex.donghova.features.player.data.EpisodeDto

/**
 * HttpException is caught before IOException and the catch-all, so HTTP errors keep their mapped
 * type. Cancellation is rethrown; any other throwable becomes UnknownError rather than propagating.
 */
private suspend fun <T> apiCall(call: suspend () -> T): ApiResults<T> =
    try {
        ApiResults.Success(call())
    } catch (error: HttpException) {
        // mapHttpError decides the failure type, so callers can tell HTTP failures apart from
        // network and unknown errors.
        ApiResults.Failure(error.mapHttpError())
    } catch (error: IOException) {
        ApiResults.Failure(
            ApiResults.NetworkError(error.message ?: "خطا در اتصال به شبکه")
        )
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        ApiResults.Failure(
            ApiResults.UnknownError(error.message ?: "خطای نامشخص")
        )
    }

internal suspend fun PlayerViewModel.episodeLoad(startPosition: Int, episodeId: String) {
    // Loading is turned on and any earlier error is cleared before the first request.
    // startPosition is kept in resumeSeconds until the watch stage replaces it.
    uiState.value = uiState.value.copy(
        loading = true,
        error = null,
        resumeSeconds = startPosition
    )

    // Try the watch endpoint first; fall back to the season list, then to the single episode.
    when (val result = apiCall { api.watch(episodeId) }) {
        is ApiResults.Success -> {
            val payload = result.data.data
            val primary = payload?.episode
            // A successful response with no payload or no episode still falls through to the
            // season lookup.
            if (payload != null && primary != null) {
                val selected = EpisodeDto(
                    id = primary.id,
                    seasonId = primary.seasonId,
                    episodeNumber = primary.episodeNumber,
                    title = primary.title,
                    duration = primary.runtime,
                    isFree = primary.isFree,
                    viewCount = primary.viewCount,
                    videoFiles = payload.videoFiles
                )
                // Siblings keep only id, number, title and isFree. When the server sends none, the
                // list holds just the selected episode, so episodes is never empty on this path.
                val siblings = payload.siblings
                    .map {
                        EpisodeDto(
                            id = it.id,
                            episodeNumber = it.episodeNumber,
                            title = it.title,
                            isFree = it.isFree
                        )
                    }
                    .ifEmpty { listOf(selected) }
                val selectedVideo = PlayerViewModel.findPrimaryVideo(payload.videoFiles)
                // Resume from the server's watch history when the episode was left unfinished.
                var resumeAt = startPosition
                // History is fetched only for unlocked episodes that have a non-blank slug. A
                // failed history call leaves resumeAt at startPosition.
                if (!payload.locked) {
                    val animeSlug = primary.animeSlug
                    if (!animeSlug.isNullOrBlank()) {
                        when (val historyResult = apiCall { api.watchHistoryEpisodeIds(animeSlug) }) {
                            is ApiResults.Success -> {
                                val watched = historyResult.data.watched.firstOrNull { it.episodeId == primary.id }
                                // Progress of 5 seconds or less is ignored. For example, 120
                                // seconds on an unfinished episode resumes at 120, while 4 seconds
                                // keeps startPosition.
                                if (watched != null && !watched.completed && watched.progressSeconds > 5) {
                                    resumeAt = watched.progressSeconds
                                }
                            }
                            is ApiResults.Failure -> Unit
                        }
                    }
                }
                // The error is set only when the episode is unlocked and no primary video was
                // found.
                uiState.value = uiState.value.copy(
                    loading = false,
                    episodes = siblings,
                    currentEpisode = selected,
                    error = if (payload.locked || selectedVideo != null) null else "لینک ویدیوی این قسمت موجود نیست",
                    selectedVideoUrl = selectedVideo?.fileUrl,
                    qualities = payload.videoFiles,
                    locked = payload.locked,
                    siblings = payload.siblings,
                    animeTitle = primary.animeTitle,
                    animePoster = primary.animePoster,
                    animeSlug = primary.animeSlug,
                    resumeSeconds = resumeAt
                )
                if (!payload.locked) {
                    loadSubtitles(primary.id)
                    // The credit balance is fetched in its own coroutine, so episodeLoad returns
                    // without waiting for it.
                    viewModelScope.launch { FetchCreditBalanceCoroutine(this@episodeLoad).run() }
                }
                return
            }
        }
        is ApiResults.Failure -> Unit
    }

    // The same episodeId is passed here as a season id.
    when (val result = apiCall { api.seasonEpisodes(episodeId) }) {
        is ApiResults.Success -> {
            val episodes = result.data.data
            // An empty season list falls through to the single-episode lookup. Otherwise the first
            // episode is selected.
            if (episodes.isNotEmpty()) {
                applyEpisode(episodes, episodes.first())
                loadSubtitles(episodes.first().id)
                return
            }
        }
        is ApiResults.Failure -> Unit
    }

    when (val episodeResult = apiCall { api.episode(episodeId) }) {
        is ApiResults.Success -> {
            val episode = episodeResult.data.data
            if (episode != null) {
                val seasonId = episode.seasonId
                if (!seasonId.isNullOrBlank()) {
                    // If the season request fails, the list shrinks to just the fetched episode.
                    val seasonEpisodes = when (val seasonResult = apiCall { api.seasonEpisodes(seasonId) }) {
                        is ApiResults.Success -> seasonResult.data.data
                        is ApiResults.Failure -> listOf(episode)
                    }
                    // When the season list does not contain the fetched episode, that episode is
                    // still selected alongside the season's list.
                    val selected = seasonEpisodes.firstOrNull { it.id == episode.id } ?: episode
                    applyEpisode(seasonEpisodes, selected)
                    loadSubtitles(selected.id)
                } else {
                    applyEpisode(listOf(episode), episode)
                    loadSubtitles(episode.id)
                }
                return
            }
        }
        is ApiResults.Failure -> Unit
    }

    // Reached only when no stage produced an episode. resumeSeconds keeps startPosition.
    uiState.value = uiState.value.copy(loading = false, error = "قسمتی یافت نشد")
}
