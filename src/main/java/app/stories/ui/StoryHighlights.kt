@file:JvmName("StoryHighlightsKt")

package app.stories.ui

import top.valromex.donghova.features.stories.data.HighlightDto
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import Y.run

/**
 * showStoryViewer as lowered code calls it, the composer and change flags last: a restart group
 * around the highlights row and viewer, restarted through StoryActionLambda.
 */
@Suppress("UNCHECKED_CAST")
fun showStoryViewer(animeId: String, modifier: Modifier, viewModel: StoriesViewModel, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1482914318)
    restart.run { showStoryViewer(animeId, modifier, viewModel) }
    restart.endRestartGroup()?.updateScope(StoryActionLambda(animeId, Modifier, viewModel, changed, 0) as (Composer, Int) -> Unit)
}

/** One highlight cell as a restart lambda (player.ui.ScreenRouter kind 7) reruns it, with the composer handed on. */
fun renderHighlight(dto: HighlightDto, onClick: () -> Any?, composer: Composer, changed: Int) =
    composer.run { renderHighlight(dto) { onClick() } }
