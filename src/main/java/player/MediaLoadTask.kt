package player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import player.ui.LoadSubtitlesTask

/** Loads the subtitle tracks of the episode [mediaId] into [viewModel]'s state. */
@Suppress("UNUSED_PARAMETER")
fun MediaLoadTask(viewModel: PlayerViewModel, mediaId: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    LoadSubtitlesTask(mediaId, viewModel).load()
}
