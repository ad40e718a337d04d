/*
 * Picks the section shown for a detail tab. The returned lambda is the content of an
 * AnimatedContent scope and receives the target tab index. Each branch hands the shared UI state,
 * the theme flag and WatchViewModel callbacks to one section, and any index outside 0 to 7 draws
 * nothing. Callback lambdas built here are wrapped in remember, so they are recreated only when
 * their keys change. Coroutine work is launched in the view model's scope rather than the
 * composition's.
 */
package app.download.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.anime.model.AnimeDetail
import app.more.MoreSection

/** Content of the selected detail tab, animated between tab indices. */
internal fun detailTabContent(
    anime: AnimeDetail,
    isDark: Boolean,
    state: AnimeDetailUiState,
    viewModel: WatchViewModel,
    navController: NavController,
    onEpisodePlay: (String, Int) -> Unit,
    onOpenLink: (String) -> Unit,
    requestLink: (Any, Any) -> Any,
): @Composable AnimatedContentScope.(Int) -> Unit = { tab ->
    when (tab) {
        // Tab 0 shows the synopsis text with the same padding most tabs use.
        0 -> DispatchLambda(
            anime.synopsis,
            isDark,
            Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            0, 1,
        ).invoke(currentComposer, 0)
        1 -> AnimeInfoSection(
            anime,
            isDark,
            Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        )
        2 -> RelatedSection(
            state.related,
            isDark,
            Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        )
        // Tab 3 passes true and a navigate-by-route callback, while the copy in tab 4 passes false
        // with a callback that ignores the route.
        3 -> SeasonsSection(
            state,
            true,
            isDark,
            viewModel::selectSeason,
            { route: String -> navController.navigate(route) },
            onEpisodePlay,
        )
        4 -> Column {
            Spacer(Modifier.height(14.dp))
            // The remember key includes state because episodeSelectAction captures it and reads
            // the selected season from it. Keying on the view model alone would keep a lambda that
            // still sees an older season list.
            DownloadSection(
                state,
                isDark,
                navController,
                remember(state, viewModel) { episodeSelectAction(state, viewModel) },
                onOpenLink,
            )
            SeasonsSection(
                state,
                false,
                isDark,
                viewModel::selectSeason,
                { _: String -> },
                onEpisodePlay,
            )
        }
        5 -> {
            // A video file's subtitle button saves the file to Downloads through SubtitleDownloader.
            val context = LocalContext.current
            // The subtitle download runs in viewModelScope, so leaving this tab does not cancel
            // it; it is cancelled only when the view model is cleared.
            EpisodesSection(state, isDark, viewModel::selectSeason, requestLink) { videoId ->
                viewModel.viewModelScope.launch { SubtitleDownloader(app.wallet.ui.LambdaDispatcher(7, context), videoId, viewModel).invoke() }
            }
        }
        6 -> {
            // Only a signed-in user can be shown as the comment author.
            val user = if (viewModel.isSignedIn()) viewModel.currentUser else null
            CommentsSection(
                state,
                user,
                remember(viewModel) { sendCommentAction(viewModel) },
                viewModel::voteComment,
                remember(viewModel) { editCommentAction(viewModel) },
                isDark,
                Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            )
        }
        7 -> Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            MoreSection(hiltViewModel(), isDark, navController)
        }
        else -> {}
    }
}
