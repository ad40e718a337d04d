package app.download.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine VoteActions launches for the favourite button: [favoriteToggleAction]. */
class FavoriteToggleAction(private val viewModel: WatchViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = favoriteToggleAction(viewModel)
}

/** The coroutine VoteActions launches for a like or dislike: [animeVote] with [choice]. */
class AnimeVoteCoroutine(private val viewModel: WatchViewModel, private val choice: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animeVote(viewModel, choice)
}
