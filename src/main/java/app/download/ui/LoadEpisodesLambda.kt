package app.download.ui

import app.network.ApiResult
import app.auth.mapHttpError
import retrofit2.HttpException
import top.valromex.donghova.features.player.data.EpisodeDto
import top.valromex.donghova.features.player.data.EpisodesResponseDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

// Load the episode list; a blank slug loads nothing.
@Suppress("UNCHECKED_CAST")
private class LoadEpisodesLambda(
    private val viewModel: WatchViewModel,
    private val animeSlug: String,
) {
    suspend operator fun invoke() {
        // Returns before any state change, so loadingEpisodes keeps its earlier value.
        if (animeSlug.isBlank()) return
        viewModel.uiState.value = viewModel.uiState.value.copy(loadingEpisodes = true)
        val result: ApiResult<EpisodesResponseDto> = try {
            ApiResult.Success(viewModel.playerApi.seasonEpisodes(animeSlug))
        } catch (e: HttpException) {
            ApiResult.Failure(mapHttpError(e))
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            viewModel.uiState.value = viewModel.uiState.value.copy(loadingEpisodes = false)
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
        // A failure or a null payload gives an empty list, replacing earlier episodes. Every
        // other Throwable is caught above and cancellation clears it before rethrowing, so
        // loadingEpisodes is always cleared.
        val episodeList = (result as? ApiResult.Success)?.data?.data ?: emptyList()
        viewModel.uiState.value = viewModel.uiState.value.copy(
            episodes = episodeList.sortedWith(EpisodeNumberComparator(0) as Comparator<EpisodeDto>), loadingEpisodes = false,
        )
    }
}

/** Loads the episodes of the season [seasonId] into the detail state. */
suspend fun loadEpisodes(viewModel: WatchViewModel, seasonId: String) = LoadEpisodesLambda(viewModel, seasonId)()
