/*
 * Loads an anime's detail into the view model's UI state, then its seasons, and starts the
 * follow-up loads in the view model's scope. If the detail request fails, the run ends with an
 * error state. A blank slug skips everything keyed by the slug except comments. Season DTOs become
 * labelled episode items, and the first season's episodes are loaded; none of the launched loads
 * is awaited.
 */
package app.download.ui

import androidx.lifecycle.viewModelScope
import app.auth.mapHttpError
import app.anime.model.EpisodeItem
import app.network.ApiResult
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import top.valromex.donghova.features.player.data.SeasonsResponseDto

class SeasonsLoader(
    private val viewModel: WatchViewModel,
    private val animeId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the lowered frames launch (CoroutineLoadAction, LoadSuspendAction); the completion is unused. */
    constructor(viewModel: WatchViewModel, animeId: String, completion: Continuation<*>?) : this(viewModel, animeId)

    /**
     * The given scope is ignored: everything this loader launches goes into viewModelScope, so it
     * can outlive the caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel.currentCode = animeId
        // A fresh loading state replaces the old one, so any previous detail and seasons are
        // dropped.
        viewModel.uiState.value = AnimeDetailUiState(isLoading = true)

        val detailResult = viewModel.repo.fetchAnimeDetail(animeId)
        if (detailResult is Failure) {
            viewModel.uiState.value =
                AnimeDetailUiState(isLoading = false, error = detailResult.error.message)
            return
        }

        val detail = (detailResult as ApiResult.Success).value
        viewModel.uiState.value =
            AnimeDetailUiState(isLoading = false, detail = detail)

        val slug = detail.slug
        if (slug.isBlank()) {
            // Without a slug, the vote, list and seasons calls are skipped; comments are keyed by
            // animeId, so they still load.
            viewModel.viewModelScope.launch { loadComments(viewModel, animeId) }
            return
        }

        viewModel.viewModelScope.launch { loadVoteStatus(viewModel, slug) }
        viewModel.viewModelScope.launch { loadList(viewModel, slug) }
        // Fetch seasons
        val seasonsResult: ApiResult<SeasonsResponseDto> = try {
            Success(viewModel.playerApi.animeSeasons(slug))
        } catch (e: HttpException) {
            Failure(mapHttpError(e))
        } catch (e: IOException) {
            Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(UnknownError(e.message ?: "خطای نامشخص"))
        }

        // If the seasons request fails, nothing is stored and no error is shown; the detail stays,
        // and comments still load below.
        if (seasonsResult is Success) {
            val seasons = seasonsResult.value.data.map { dto ->
                val id = dto.id ?: ""
                // A missing number defaults to 1 here, but to 0 in the special-type branch below.
                val number = dto.seasonNumber ?: 1
                val label = dto.seasonType.let { type ->
                    val title = dto.title?.trim().orEmpty()
                    // A null type counts as regular. For example, a regular season with a blank
                    // title and number 2 gets the numbered season label with 2. Any non-regular
                    // type that has a title uses the title.
                    if ((type ?: "regular") == "regular") {
                        if (title.isEmpty()) "فصل $number" else title
                    } else if (title.isNotEmpty()) {
                        title
                    } else {
                        when (type) {
                            "movie" -> "سینمایی"
                            "ova" -> "OVA"
                            "special" -> {
                                val raw = dto.seasonNumber ?: 0
                                // For example, seasonNumber 103 gives the special label with
                                // season 3, while 50 or a missing number gives the plain special
                                // label.
                                if (raw > 100) "اسپشیال فصل ${raw - 100}" else "اسپشیال"
                            }
                            else -> "ویژه"
                        }
                    }
                }

                EpisodeItem(
                    number = number,
                    episodesCount = dto.episodeCount,
                    id = id,
                    title = label
                )
            }

            val current = viewModel.uiState.value
            // Reading the state just before writing keeps the detail set above and anything stored
            // since then.
            viewModel.uiState.value = current.copy(seasons = seasons)

            // Auto-load first season
            seasons.firstOrNull()?.let { first ->
                viewModel.viewModelScope.launch { loadEpisodes(viewModel, first.id) }
            }
        }

        // Load comments (independent)
        viewModel.viewModelScope.launch { loadComments(viewModel, animeId) }
    }
}
