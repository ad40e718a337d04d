/*
 * Keeps the player screen's state in one MutableStateFlow and exposes it read-only as state; every
 * action replaces the value with a modified copy. Episode choice, quality, subtitle track,
 * settings, credit and watch progress all pass through here. Network work goes to helper classes
 * that receive this view model and write uiState themselves. Those helpers run in viewModelScope,
 * so clearing the view model stops them, except progress saves, which run NonCancellable.
 */
package player.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.VideoFileOrder
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import top.valromex.donghova.features.player.data.EpisodeDto
import top.valromex.donghova.features.player.data.PlayerApi
import top.valromex.donghova.features.player.data.SubtitleEntry
import top.valromex.donghova.features.player.data.SubtitleSettings
import top.valromex.donghova.features.player.data.VideoFileDto

@HiltViewModel
class PlayerViewModel @Inject constructor(
    val api: PlayerApi,
    @ApplicationContext val context: Context,
) : ViewModel() {

    /**
     * Subtitle settings are read from preferences once, when the state is first built; missing or
     * undecodable JSON falls back to the default SubtitleSettings().
     */
    val uiState = MutableStateFlow(
        run {
            val settings = context.getSharedPreferences("donghova_prefs", Context.MODE_PRIVATE)
                .getString("sub_settings", null)
                ?.let { runCatching { Json.decodeFromString(SubtitleSettings.serializer(), it) }.getOrNull() }
                ?: SubtitleSettings()
            // Only the settings argument comes from storage; every other argument is a fixed
            // starting value.
            PlayerUiState(true, emptyList(), null, null, null, emptyList(), emptyList(), null, emptyList(), false, settings, false, emptyList(), null, null, null, 0, null, false)
        }
    )
    /**
     * Read-only view for the UI, while the helper classes write through the public uiState.
     */
    val state: StateFlow<PlayerUiState> = uiState.asStateFlow()

    /**
     * Sets the list and the current episode together and clears loading. With no playable file the
     * URL is null and an error message is set; otherwise any earlier error is cleared.
     */
    fun applyEpisode(episodes: List<EpisodeDto>, episode: EpisodeDto) {
        val primary = findPrimaryVideo(episode.videoFiles)
        uiState.value = uiState.value.copy(
            loading = false,
            episodes = episodes,
            currentEpisode = episode,
            selectedVideoUrl = primary?.fileUrl,
            qualities = episode.videoFiles,
            error = if (primary == null) "لینک ویدیوی این قسمت موجود نیست" else null,
        )
    }
    /**
     * Returns the Job so a caller can wait for the load or cancel it.
     */
    fun loadSubtitles(episodeId: String?): Job = viewModelScope.launch {
        LoadSubtitlesTask(episodeId, this@PlayerViewModel).load()
    }

    fun loadEpisode(startPosition: Int, episodeId: String): Job = viewModelScope.launch {
        episodeLoad(startPosition, episodeId)
    }

    fun selectEpisode(episode: EpisodeDto) {
        // An episode without an id cannot be loaded, so the call does nothing.
        val episodeId = episode.id ?: return
        // With no files in hand, the episode goes through loadEpisode from position 0 instead of
        // being switched locally.
        if (episode.videoFiles.isEmpty()) {
            loadEpisode(0, episodeId)
            return
        }
        val primary = findPrimaryVideo(episode.videoFiles)
        // A local switch leaves loading and error untouched; subtitles for the new episode are
        // requested afterwards.
        uiState.value = uiState.value.copy(
            currentEpisode = episode,
            selectedVideoUrl = primary?.fileUrl,
            qualities = episode.videoFiles,
        )
        loadSubtitles(episodeId)
    }

    /** Loads the route's episode again after an error, from the route's start position. */
    fun retry(episodeId: String, startPosition: Int) {
        loadEpisode(startPosition, episodeId)
    }

    fun selectQuality(videoUrl: String) {
        uiState.value = uiState.value.copy(selectedVideoUrl = videoUrl)
    }

    fun loadSubtitleTrack(track: SubtitleEntry) {
        // The Job is not returned, so callers cannot wait for a track to finish loading.
        viewModelScope.launch { SubtitleLoadCoroutine(track, this@PlayerViewModel).run() }
    }

    fun disableSubtitle() {
        uiState.value = uiState.value.copy(activeSubtitleId = null, subtitleCues = emptyList())
    }

    /** The new settings show at once and are stored as JSON under "sub_settings". */
    fun updateSettings(settings: SubtitleSettings) {
        uiState.value = uiState.value.copy(settings = settings)
        context.getSharedPreferences("donghova_prefs", Context.MODE_PRIVATE).edit()
            .putString(SubtitleSettings.PrefsKey, Json.encodeToString(SubtitleSettings.serializer(), settings)).apply()
    }

    fun consumeCredit() {
        viewModelScope.launch { ConsumeCreditTask(this@PlayerViewModel).consume() }
    }

    /** Nothing is sent while no episode with an id is playing. */
    fun saveProgress(positionSeconds: Int, durationSeconds: Int, finished: Boolean) {
        val episodeId = uiState.value.currentEpisode?.id ?: return
        // Not cancelled with the screen: the save sent as the player closes still reaches the server.
        viewModelScope.launch(NonCancellable) {
            SaveWatchHistoryCoroutine(this@PlayerViewModel, episodeId, positionSeconds, durationSeconds, finished).run()
        }
    }

    /** The resume position is used once, when the first file starts. */
    fun consumeResume() {
        // After this, a later file start finds 0 and does not seek.
        uiState.value = uiState.value.copy(resumeSeconds = 0)
    }

    /** Moves to the episode after the current one in the list; the last one stays. */
    fun playNext() {
        val state = uiState.value
        // indexOfFirst gives -1 when the current episode is not in the list.
        val index = state.episodes.indexOfFirst { it.id == state.currentEpisode?.id }
        // takeIf stops index -1 from picking element 0. With three episodes and the current one at
        // index 2, getOrNull(3) is null and playback stays.
        state.episodes.getOrNull(index + 1)?.takeIf { index >= 0 }?.let { selectEpisode(it) }
    }

    fun dismissCreditExhausted() {
        uiState.value = uiState.value.copy(creditExhausted = false)
    }

    companion object {
        /**
         * The file flagged primary wins; otherwise the first file in VideoFileOrder(5) order is
         * used. An empty list gives null, which callers turn into a null URL.
         */
        fun findPrimaryVideo(files: List<VideoFileDto>): VideoFileDto? {
            if (files.isEmpty()) return null
            return files.find { it.isPrimary } ?: files.sortedWith(VideoFileOrder(5)).firstOrNull()
        }
    }
}
