/*
 * Flips the current user's like on one comment through the comments API and keeps the liked set in
 * the view model's UI state in step with the request.
 */
package app.download.ui

import app.auth.mapHttpError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import top.valromex.donghova.features.comments.data.VoteBody

suspend fun commentVote(viewModel: WatchViewModel, commentId: String) {
    // The toggle is applied before the request and is reverted if the request fails.
    val likedBefore = commentId in viewModel._uiState.value.likedComments
    viewModel._uiState.value = viewModel._uiState.value.copy(
        likedComments = viewModel._uiState.value.likedComments.toMutableSet().also {
            if (likedBefore) it.remove(commentId) else it.add(commentId)
        },
    )
    try {
        // The request word follows the state before the flip: a comment that was liked sends
        // "dislike", and one that was not liked sends "like".
        viewModel.commentsApi.vote(
            commentId,
            VoteBody(if (likedBefore) "dislike" else "like"),
        )
    } catch (ex: Throwable) {
        // Cancellation is rethrown before the undo, so a cancelled request keeps the flipped
        // state.
        if (ex is CancellationException) throw ex
        viewModel._uiState.value = viewModel._uiState.value.copy(
            likedComments = viewModel._uiState.value.likedComments.toMutableSet().also {
                if (likedBefore) it.add(commentId) else it.remove(commentId)
            },
        )
        when (ex) {
            is HttpException -> { mapHttpError(ex) }
            is IOException -> { ex.message }
            else -> { ex.message }
        }
    }
}
