package app.download.ui

import app.network.ApiResult
import app.auth.mapHttpError
import retrofit2.HttpException
import top.valromex.donghova.features.anime.data.VoteStatusWrapDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

// Load favorite and like/dislike status; on failure the state is left unchanged.
private class LoadVoteStatusLambda(
    private val viewModel: WatchViewModel,
    private val animeId: String,
) {
    suspend operator fun invoke() {
        // No loading flag is touched, so the screen shows no progress for this request.
        val result: ApiResult<VoteStatusWrapDto> = try {
            ApiResult.Success(viewModel.animeApi.voteStatus(animeId))
        } catch (e: HttpException) {
            ApiResult.Failure(mapHttpError(e))
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
        // A failure or a null payload returns here and leaves the earlier favorite, vote and count
        // values in place.
        val v = (result as? ApiResult.Success)?.data?.data ?: return
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isFavorite = v.isFavorite, userVote = v.userVote, likes = v.likes, dislikes = v.dislikes,
        )
    }
}

/** Loads the viewer's favourite flag and vote, and the vote counts, of the anime [animeId]. */
suspend fun loadVoteStatus(viewModel: WatchViewModel, animeId: String) = LoadVoteStatusLambda(viewModel, animeId)()
