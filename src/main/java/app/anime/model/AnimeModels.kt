/*
 * Holds the anime shapes the screens draw: a list summary, a season entry and the full detail
 * page. AnimeMapper builds summaries from server AnimeDto values, turning missing fields into
 * empty strings or fixed defaults and picking images and ratings by a fallback order; genre and
 * staff DTOs pass through untouched, and synopsis text is stripped of HTML before it reaches a
 * summary or the blog detail screen.
 */
package app.anime.model

import top.valromex.donghova.features.anime.data.AnimeDto
import top.valromex.donghova.features.anime.data.GenreDto
import top.valromex.donghova.features.anime.data.StaffDto

/** One anime in a list, row or card. */
data class AnimeSummary(
    val id: String,
    val slug: String,
    val titleFa: String,
    val titleEn: String? = null,
    val coverPoster: String? = null,
    val poster: String? = null,
    val bannerFull: String? = null,
    val bannerCrop: String? = null,
    val rating: Double? = null,
    val reviews: Int = 0,
    val year: Int? = null,
    val status: String = "airing",
    val type: String = "series",
    val genres: List<String> = emptyList(),
    val totalEpisodes: Int? = null,
    val latestSeason: Int? = null,
    val latestEpisode: Int? = null,
    val description: String? = null,
    val viewCount: Long? = null,
    val watchedEpisodes: Int? = null,
) {
    /**
     * Always titleFa; a summary mapped from a DTO with no title gets an empty title here.
     */
    val title: String get() = titleFa
    /**
     * Prefers poster, then coverPoster; toSummary sets both from posterUrl, so for mapped
     * summaries they agree and null means the DTO had no poster.
     */
    val image: String? get() = poster ?: coverPoster
}

/** One season of an anime's detail page. */
data class EpisodeItem(val number: Int, val episodesCount: Int, val id: String, val title: String)

/** The anime's detail page. */
data class AnimeDetail(
    val id: String,
    val slug: String,
    val title: String,
    val titleEn: String?,
    val titleOriginal: String?,
    val alternativeTitles: List<String>,
    val posterUrl: String?,
    val backdropUrl: String?,
    val bannerUrl: String?,
    val synopsis: String?,
    val rating: Double?,
    val releaseYear: Int?,
    val status: String,
    val type: String,
    val genres: List<String>,
    val studios: List<String>,
    val seasons: List<EpisodeItem>,
    val totalEpisodes: Int = 0,
    val totalSeasons: Int? = null,
    val viewCount: Long? = null,
    val likeCount: Long? = null,
    val isFeatured: Boolean = false,
    val runtime: Int? = null,
    val language: String? = null,
    val country: String? = null,
    val source: String? = null,
    val airDay: String? = null,
    val producer: String? = null,
    val ageRating: String? = null,
    val imdbRating: Double? = null,
    val imdbVotes: Int? = null,
    val imdbId: String? = null,
    val malId: Int? = null,
    val malRating: Double? = null,
    val malVotes: Int? = null,
    val metacriticRating: Double? = null,
    val awards: String? = null,
)

/** From the server's DTOs to the app's anime types; genres and staff are shown as they come. */
object AnimeMapper {
    /**
     * Null id, slug and title become empty strings, status becomes airing, type series, reviews 0.
     * The two banners differ only in fallback order: with only backdropUrl set both use it, but
     * with bannerUrl and backdropUrl set, bannerFull takes bannerUrl and bannerCrop takes
     * backdropUrl. imdbRating wins over rating, genres with a null name are dropped, and
     * shortDescription wins over synopsis before cleaning.
     */
    fun toSummary(dto: AnimeDto): AnimeSummary = AnimeSummary(
        id = dto.id.orEmpty(),
        slug = dto.slug.orEmpty(),
        titleFa = dto.title.orEmpty(),
        titleEn = dto.titleEn ?: dto.titleOriginal,
        coverPoster = dto.posterUrl,
        poster = dto.posterUrl,
        bannerFull = dto.bannerUrl ?: dto.backdropUrl ?: dto.posterUrl,
        bannerCrop = dto.backdropUrl ?: dto.bannerUrl ?: dto.posterUrl,
        rating = dto.imdbRating ?: dto.rating,
        reviews = dto.imdbVotes ?: 0,
        year = dto.releaseYear,
        status = dto.status ?: "airing",
        type = dto.type ?: "series",
        genres = dto.genres?.mapNotNull { it.name }.orEmpty(),
        totalEpisodes = dto.totalEpisodes,
        latestSeason = dto.latestSeasonNumber,
        latestEpisode = dto.latestEpisodeNumber,
        description = cleanSynopsis(dto.shortDescription ?: dto.synopsis),
        viewCount = dto.viewCount,
    )

    /**
     * Returns the same object it was given.
     */
    fun toGenre(dto: GenreDto): GenreDto = dto

    /**
     * Same as toGenre: the staff DTO is returned as is.
     */
    fun toStaff(dto: StaffDto): StaffDto = dto

    /** The episode count a card's badge shows, e.g. "12 قسمت". */
    fun label(episodes: Int): String = "$episodes قسمت"

    /** The synopsis as plain text: HTML tags and entities out, runs of blank lines folded. */
    fun cleanSynopsis(text: String?): String? = text
        ?.replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
        ?.replace(Regex("<[^>]+>"), "")
        ?.replace("&nbsp;", " ")?.replace("&quot;", "\"")?.replace("&#39;", "'")
        ?.replace("&lt;", "<")?.replace("&gt;", ">")?.replace("&amp;", "&")
        ?.replace(Regex("\n{3,}"), "\n\n")
        ?.trim()
}
