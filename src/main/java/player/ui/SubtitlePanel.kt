/*
 * Chooses which full-screen view to draw over a black background from the current PlayerUiState.
 * It shows a progress indicator while loading, the subtitle settings panel when locked, an error
 * banner with retry when there is an error and no selected video, and otherwise the player screen.
 * The branches are checked in that order, so loading wins over locked and locked wins over errors.
 * Every callback handed down either calls navigation on the NavController or forwards to one
 * PlayerViewModel method. With no error and no selected URL, only the black box is drawn.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.chat.ui.LoadingViews
import app.chat.ui.StatusBanner
import top.valromex.donghova.features.player.data.EpisodeDto
import top.valromex.donghova.features.player.data.SubtitleEntry
import top.valromex.donghova.features.player.data.SubtitleSettings

class SubtitlePanel(
    val scope: NavController,
    val viewModel: PlayerViewModel,
    val videoUrl: String,
    val index: Int,
    val uiState: MutableState<PlayerUiState>
) {

    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // Reading uiState.value during composition subscribes this content to the state, so
            // each new PlayerUiState redraws the chosen branch.
            val state = uiState.value
            if (state.loading) {
                LoadingViews.ProgressIndicator(Modifier.align(Alignment.Center), 0f, 0L)
            } else if (state.locked) {
                val showControls = state.animeTitle
                val onSubtitlesSelected = { scope.popBackStack() }
                val onDismissSubtitles = { scope.navigateUp() }
                PlayerComposables.SubtitleSettingsPanel(showControls, onSubtitlesSelected, onDismissSubtitles)
            } else {
                val error = state.error
                // The banner shows only while no video URL is selected. Once one is selected, the
                // player screen is drawn even if error is still set.
                if (error != null && state.selectedVideoUrl == null) {
                    val message = state.error!!
                    // Retry reuses the videoUrl and index this panel was built with.
                    val onClick = { viewModel.retry(videoUrl, index) }
                    StatusBanner.showBanner(message, null, null, onClick)
                } else if (state.selectedVideoUrl != null) {
                    val value = state
                    val onKebabClick = { scope.popBackStack() }
                    val onResume = { videoUrl: String -> viewModel.selectQuality(videoUrl) }
                    val onHapticClick = { episode: EpisodeDto -> viewModel.selectEpisode(episode) }
                    val onEpisodeSelected = { track: SubtitleEntry -> viewModel.loadSubtitleTrack(track) }
                    val onSelectSubtitle = { viewModel.disableSubtitle() }
                    val onDismissSubtitleSwitch = { settings: SubtitleSettings -> viewModel.updateSettings(settings) }
                    val onResumePlayback = { viewModel.consumeCredit() }
                    // Passes both Int arguments and the flag to saveProgress in the same order.
                    val onRetryVideoSource = { startSec: Int, durationSec: Int, force: Boolean -> viewModel.saveProgress(startSec, durationSec, force) }
                    val onVideoLoadFail = { viewModel.consumeResume() }
                    val onDismissAutoSkip = { viewModel.playNext() }
                    val onSheetDismiss = { viewModel.dismissCreditExhausted() }
                    val onStartChat = { scope.popBackStack() }
                    PlayerComposables.PlayerScreen(
                        value,
                        onKebabClick,
                        onResume,
                        onHapticClick,
                        onEpisodeSelected,
                        onSelectSubtitle,
                        onDismissSubtitleSwitch,
                        onResumePlayback,
                        onRetryVideoSource,
                        onVideoLoadFail,
                        onDismissAutoSkip,
                        onSheetDismiss,
                        onStartChat, currentComposer, 0
                    )
                }
            }
        }
    }
}
