/*
 * Sends or withdraws the user's like or dislike on the shown anime and writes the outcome into the
 * view model's UI state. Picking the choice already held takes the clear path, which adjusts the
 * counts locally. Any other choice posts a vote and takes the counts from the server's reply.
 */
package app.download.ui

import app.auth.mapHttpError
import app.network.ApiResult
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import top.valromex.donghova.features.anime.data.AnimeVoteBody
import top.valromex.donghova.features.anime.data.VoteResultWrapDto

suspend fun animeVote(viewModel: WatchViewModel, choice: String) {
    // Without loaded detail there is no slug, so nothing is sent.
    val slug = viewModel._uiState.value.detail?.slug ?: return

    if (viewModel._uiState.value.userVote == choice) {
        // Errors from clearing are swallowed; a failed call leaves the vote and counts as they were.
        try {
            viewModel.animeApi.clearVote(slug)
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the launching scope can stop this coroutine rather than
            // treat it as a failed request.
            throw ex
        } catch (ex: Throwable) {
            when (ex) {
                is HttpException -> { mapHttpError(ex) }
                is IOException -> { ex.message }
                else -> { ex.message }
            }
            return
        }
        // Only the matching counter drops: clearing a held "like" with 12 likes and 3 dislikes
        // leaves 11 and 3.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            userVote = "",
            likes = viewModel._uiState.value.likes - if (choice == "like") 1 else 0,
            dislikes = viewModel._uiState.value.dislikes - if (choice == "dislike") 1 else 0,
        )
        return
    }

    when (
        val r = try {
            ApiResult.Success(viewModel.animeApi.vote(slug, AnimeVoteBody(choice)))
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            when (ex) {
                is HttpException -> ApiResult.Failure(mapHttpError(ex))
                is IOException -> ApiResult.Failure(ApiResult.NetworkError(message = ex.message ?: "خطا در اتصال به شبکه"))
                else -> ApiResult.Failure(ApiResult.UnknownError(message = ex.message ?: "خطای نامشخص"))
            }
        }
    ) {
        is ApiResult.Success -> {
            // A null body or null data still records the choice but keeps the old counts.
            val v = (r.value as VoteResultWrapDto?)?.data
            viewModel._uiState.value = if (v != null) {
                viewModel._uiState.value.copy(
                    userVote = choice, likes = v.likes, dislikes = v.dislikes,
                )
            } else {
                viewModel._uiState.value.copy(userVote = choice)
            }
        }

        // A failed vote leaves the earlier choice and the counts as they were.
        is ApiResult.Failure -> Unit
    }
}
