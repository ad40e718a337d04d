package app.download.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Posts a new comment. */
internal fun sendCommentAction(
    viewModel: WatchViewModel,
): (String, Boolean, (Boolean) -> Unit) -> Unit = { c, spoiler, done ->
    viewModel.viewModelScope.launch {
        // New comments pass a null id and the user's spoiler flag.
        viewModel.submitComment(c, done, spoiler, null)
    }
}

/** Replaces the text of the comment with the given id. */
internal fun editCommentAction(
    viewModel: WatchViewModel,
): (String, String, (Boolean) -> Unit) -> Unit = { id, t, done ->
    viewModel.viewModelScope.launch {
        // Edits pass the comment id and always send spoiler as false.
        viewModel.submitComment(t, done, false, id)
    }
}
