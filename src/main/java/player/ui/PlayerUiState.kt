/*
 * Holds one immutable snapshot of what the player screen draws: the episode list and current
 * episode, the chosen video URL and its qualities, subtitle tracks, cues and styling, the lock
 * flag, series metadata, the resume point and credit status. Lists typed as Any are read through
 * typed getters, so the controls get VideoFileDto items without casting. Every getter is
 * recomputed on each read and stores nothing beyond the constructor fields.
 */
package player.ui

import top.valromex.donghova.features.player.data.EpisodeDto
import top.valromex.donghova.features.player.data.SubtitleEntry
import top.valromex.donghova.features.player.data.SubtitleSettings
import top.valromex.donghova.features.player.data.VideoFileDto

data class PlayerUiState(
    val loading: Boolean,
    val episodes: List<EpisodeDto>,
    @JvmField val currentEpisode: EpisodeDto?,
    val error: String?,
    @JvmField val selectedVideoUrl: String?,
    val qualities: List<Any>,
    val subtitleTracks: List<SubtitleEntry>,
    val activeSubtitleId: String?,
    val subtitleCues: List<Any>,
    val loadingSubtitle: Boolean,
    val settings: SubtitleSettings,
    val locked: Boolean,
    val siblings: List<Any>,
    val animeTitle: String?,
    val animePoster: String?,
    val animeSlug: String?,
    val resumeSeconds: Int,
    val creditBadge: String?,
    val creditExhausted: Boolean,
) {
    /** The quality files and the playing file's URL, as the controls read them. */
    val videoFiles: List<VideoFileDto> get() = qualities.filterIsInstance<VideoFileDto>()
    /**
     * Always returns exactly selectedVideoUrl, so the two can never disagree.
     */
    val currentUrl: String? get() = selectedVideoUrl

    /** The subtitle settings, as the font-size slider reads them. */
    val subtitleSettings: SubtitleSettings get() = settings

    /** The playback speeds the speed menu offers. */
    val speedOptions: List<Float> get() = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)

    /**
     * The text lists only the constructor fields, in declaration order; the computed getters
     * videoFiles, currentUrl, subtitleSettings and speedOptions do not appear in it.
     */
    override fun toString(): String =
        "PlayerUi(loading=" + loading + ", episodes=" + episodes + ", currentEpisode=" + currentEpisode +
            ", error=" + error + ", selectedVideoUrl=" + selectedVideoUrl + ", qualities=" + qualities +
            ", subtitleTracks=" + subtitleTracks + ", activeSubtitleId=" + activeSubtitleId +
            ", subtitleCues=" + subtitleCues + ", loadingSubtitle=" + loadingSubtitle + ", settings=" + settings +
            ", locked=" + locked + ", siblings=" + siblings + ", animeTitle=" + animeTitle +
            ", animePoster=" + animePoster + ", animeSlug=" + animeSlug + ", resumeSeconds=" + resumeSeconds +
            ", creditBadge=" + creditBadge + ", creditExhausted=" + creditExhausted + ")"
}
