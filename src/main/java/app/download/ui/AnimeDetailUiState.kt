package app.download.ui

import app.anime.model.AnimeDetail
import app.anime.model.AnimeSummary
import app.anime.model.EpisodeItem
import top.valromex.donghova.features.anime.data.StaffDto
import top.valromex.donghova.features.comments.data.CommentDto
import top.valromex.donghova.features.player.data.EpisodeDto

/**
 * The anime detail page: the anime, its seasons (the selected one's episodes), related titles,
 * comments, the viewer's vote and favourite. Every change replaces it through copy.
 */
data class AnimeDetailUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val detail: AnimeDetail? = null,
    val seasons: List<EpisodeItem> = emptyList(),
    @JvmField val selectedSeason: Int = 0,
    val episodes: List<EpisodeDto> = emptyList(),
    val loadingEpisodes: Boolean = false,
    val loadingComments: Boolean = false,
    val staff: List<StaffDto> = emptyList(),
    val related: List<AnimeSummary> = emptyList(),
    val comments: List<CommentDto> = emptyList(),
    val likedComments: Set<String> = emptySet(),
    val userVote: String = "",
    val likes: Int = 0,
    val dislikes: Int = 0,
    val isFavorite: Boolean = false,
    val postingComment: Boolean = false,
    val commentNotice: String? = null,
)
