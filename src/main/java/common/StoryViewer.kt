package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.stories.ui.StoryScreenContent
import top.valromex.donghova.features.stories.data.StoryDto

/**
 * The full-screen story viewer over the screen that opened it: story [index] of [stories] drawn by
 * StoryScreenContent; back or its round button calls [onClose].
 */
@Composable
fun StoryViewer(
    stories: List<StoryDto>,
    index: Int,
    title: String,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onClose: () -> Unit,
) {
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
        StoryScreenContent(stories, index, onNext, onPrevious, title, onClose).invoke(currentComposer, 0)
    }
}
