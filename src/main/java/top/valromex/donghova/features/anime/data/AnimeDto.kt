package top.valromex.donghova.features.anime.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ─── Anime ───────────────────────────────────────────────────────────────────

@Serializable
data class AnimeDto(
    val id: String? = null,
    val slug: String? = null,
    val title: String? = null,
    @SerialName("title_en") val titleEn: String? = null,
    @SerialName("title_original") val titleOriginal: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("backdrop_url") val backdropUrl: String? = null,
    @SerialName("banner_url") val bannerUrl: String? = null,
    @SerialName("release_year") val releaseYear: Int? = null,
    @SerialName("total_episodes") val totalEpisodes: Int? = null,
    @SerialName("total_seasons") val totalSeasons: Int? = null,
    @SerialName("view_count") val viewCount: Long? = null,
    @SerialName("like_count") val likeCount: Long? = null,
    @SerialName("short_description") val shortDescription: String? = null,
    val synopsis: String? = null,
    val status: String? = null,
    val type: String? = null,
    val genres: List<GenreDto>? = null,
    val rating: Double? = null,
    @SerialName("imdb_rating") val imdbRating: Double? = null,
    @SerialName("imdb_votes") val imdbVotes: Int? = null,
    @SerialName("imdb_id") val imdbId: String? = null,
    @SerialName("mal_id") val malId: Int? = null,
    @SerialName("mal_rating") val malRating: Double? = null,
    @SerialName("mal_votes") val malVotes: Int? = null,
    @SerialName("metacritic_rating") val metacriticRating: Double? = null,
    val awards: String? = null,
    @SerialName("age_rating") val ageRating: String? = null,
    @SerialName("is_featured") val isFeatured: Boolean? = null,
    val runtime: Int? = null,
    val language: String? = null,
    val country: String? = null,
    val source: String? = null,
    @SerialName("air_day") val airDay: String? = null,
    val producer: String? = null,
    @SerialName("alternative_titles") val alternativeTitles: String? = null,
    @SerialName("latest_season_number") val latestSeasonNumber: Int? = null,
    @SerialName("latest_episode_number") val latestEpisodeNumber: Int? = null
)
