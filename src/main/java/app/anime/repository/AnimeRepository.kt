/*
 * Wraps remote anime API calls into ApiResult values. Each fetch makes one api call, maps the
 * response through AnimeMapper or HomeSectionMapper, and turns HTTP, I/O and other exceptions into
 * Failure objects, while coroutine cancellation is rethrown. isExpired reads a stored timestamp
 * from cache to decide whether a slug's data is older than five minutes. Schedule rows are parsed
 * by hand from raw JSON with key fallbacks. Anime types are kept in memory after the first
 * successful fetch, and the detail call merges the wrapper's studios and seasons with the main dto
 * into one AnimeDetail.
 */
package app.anime.repository

import app.anime.model.AnimeDetail
import app.anime.model.AnimeMapper
import app.anime.model.AnimeSummary
import app.anime.model.EpisodeItem
import app.auth.mapHttpError
import app.network.ApiResult
import app.network.Failure
import app.network.NetworkError
import app.auth.model.NotFoundError
import app.network.Success
import app.network.UnknownError
import app.data.anime.AnimeBatchDao
import app.data.anime.AnimeDao
import app.data.anime.AnimeRemoteApi
import app.data.anime.AnimeStore
import app.update.ui.HomeSectionMapper
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import retrofit2.HttpException
import top.valromex.donghova.features.anime.data.AnimeApi
import top.valromex.donghova.features.anime.data.AnimeTypeDto

class AnimeRepository(
    private val api: AnimeApi,
    private val dataStore: AnimeBatchDao,
    private val memoryCache: AnimeRemoteApi,
    private val logger: AnimeStore,
    private val cache: AnimeDao
) {
    /**
     * Returns true when cache has no entry for the slug. Otherwise it compares now minus the
     * stored value against 300,000 ms (5 × 60 × 1000): a value stored 4 minutes ago gives 240,000
     * and false, and one stored 6 minutes ago gives 360,000 and true. An age of exactly 300,000
     * still counts as fresh.
     */
    suspend fun isExpired(animeSlug: String): Boolean {
        val age = System.currentTimeMillis() - (cache.findBySlug(animeSlug) ?: return true)
        return age > 5 * 60 * 1000L
    }

    /**
     * CancellationException is caught before the catch-all Throwable and rethrown, so a cancelled
     * coroutine stops instead of being reported as an UnknownError. I/O and unknown failures use a
     * fixed message when the exception carries none.
     */
    suspend fun fetchHomepage(client: String) = try {
        Success(api.homepage(client).data.map { HomeSectionMapper.map(it) })
    } catch (e: HttpException) { Failure(mapHttpError(e)) }
      catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) }
      catch (e: CancellationException) { throw e }
      catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }

    /**
     * Uses the same error mapping as fetchHomepage with a fixed page size of 20, and fetchPopular
     * below has the same shape.
     */
    suspend fun fetchLatest(page: Int) = try { Success(api.latest(page, 20).data.map(AnimeMapper::toSummary)) } catch (e: HttpException) { Failure(mapHttpError(e)) } catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
    suspend fun fetchPopular(page: Int) = try { Success(api.popular(page, 20).data.map(AnimeMapper::toSummary)) } catch (e: HttpException) { Failure(mapHttpError(e)) } catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
    /**
     * Unlike fetchLatest and fetchPopular, no page size is passed here.
     */
    suspend fun fetchGenreAnime(slug: String, page: Int) = try { Success(api.genreAnime(slug, page).data.map(AnimeMapper::toSummary)) } catch (e: HttpException) { Failure(mapHttpError(e)) } catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
    suspend fun fetchGenres() = try { Success(api.genres().data.map(AnimeMapper::toGenre)) } catch (e: HttpException) { Failure(mapHttpError(e)) } catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
    suspend fun fetchStaff(slug: String) = try { Success(api.staff(slug).data.map(AnimeMapper::toStaff)) } catch (e: HttpException) { Failure(mapHttpError(e)) } catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
    /**
     * Blank filter strings become null, so an empty text field counts as no filter. The raw api
     * result is wrapped without mapping.
     */
    suspend fun searchAnime(query: String?, genre: String?, status: String?, type: String?, page: Int, limit: Int) =
        try { Success(api.query(query?.takeIf { it.isNotBlank() }, genre?.takeIf { it.isNotBlank() }, status?.takeIf { it.isNotBlank() }, type?.takeIf { it.isNotBlank() }, page, limit)) }
        catch (e: HttpException) { Failure(mapHttpError(e)) }
        catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
    /**
     * Reads the schedule as untyped JSON because it may arrive either as an object holding a data
     * array or as a bare array.
     */
    suspend fun fetchSchedule() = try {
        val root = api.schedule()
        // Falls back to an empty array when neither shape matches, so an unexpected body yields
        // Success with an empty list rather than a Failure.
        val rows = (root as? JsonObject)?.get("data") as? JsonArray ?: (root as? JsonArray) ?: JsonArray(emptyList())
        // First non-blank primitive value among the given keys
        fun JsonObject.firstContent(vararg keys: String): String? = keys.firstNotNullOfOrNull { k -> (get(k) as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() } }
        // distinctBy keeps the first row for each id, so an anime listed on several days appears
        // once.
        Success(rows.mapNotNull { row ->
            val o = row as? JsonObject ?: return@mapNotNull null
            // Rows without a non-blank anime_id or id are dropped. For example,
            // {"id":"7","title":"X"} becomes a summary with id 7, an empty slug, title X, status
            // airing and type series.
            val id = o.firstContent("anime_id", "id") ?: return@mapNotNull null
            AnimeSummary(id, o.firstContent("anime_slug", "slug").orEmpty(), o.firstContent("anime_title", "title").orEmpty(), o.firstContent("anime_title_en", "title_en"), o.firstContent("anime_poster", "poster_url", "poster"), o.firstContent("anime_poster", "poster_url"), o.firstContent("anime_poster", "poster_url"), null, null, 0, null, "airing", o.firstContent("anime_type", "type") ?: "series", emptyList(), null, null, null, null, null, null)
        }.distinctBy { it.id })
    } catch (e: HttpException) { Failure(mapHttpError(e)) } catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }
    @Volatile private var animeTypesCache: List<AnimeTypeDto>? = null
    suspend fun fetchAnimeTypes(): List<AnimeTypeDto> {
        animeTypesCache?.let { return it }
        // Only a Success is stored. A Failure becomes an empty list and leaves the cache null, so
        // the next call retries the request.
        return (try { Success(api.animeTypes().data) } catch (e: HttpException) { Failure(mapHttpError(e)) } catch (e: IOException) { Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Failure(UnknownError(e.message ?: "خطای نامشخص")) }).getOrNull()?.also { animeTypesCache = it }.orEmpty()
    }

    /**
     * Transport errors return early as Failure, and a response whose data is null becomes
     * NotFoundError.
     */
    suspend fun fetchAnimeDetail(slug: String): ApiResult<AnimeDetail> {
        val wrapData = try { api.detail(slug) } catch (e: HttpException) { return Failure(mapHttpError(e)) } catch (e: IOException) { return Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه")) } catch (e: CancellationException) { throw e } catch (e: Throwable) { return Failure(UnknownError(e.message ?: "خطای نامشخص")) }
        val dto = wrapData.data ?: return Failure(NotFoundError("دونگهوا پیدا نشد"))
        // alternativeTitles is a JSON string: blank or "[]" gives an empty list without parsing,
        // and a parse failure also gives an empty list. Image fields fall back in order; for
        // example, backdrop uses backdropUrl, then bannerUrl, then posterUrl. Each season's number
        // falls back to seasonNumber and then 1, and its title defaults to a label built from that
        // number.
        return Success(AnimeDetail(
            dto.id.orEmpty(), dto.slug.orEmpty(), dto.title.orEmpty(), dto.titleEn ?: dto.titleOriginal, dto.titleOriginal,
            dto.alternativeTitles?.takeIf { it.isNotBlank() && it != "[]" }?.let { runCatching { Json.decodeFromString<List<String>>(it) }.getOrElse { emptyList() } }.orEmpty(),
            dto.posterUrl, dto.backdropUrl ?: dto.bannerUrl ?: dto.posterUrl, dto.bannerUrl ?: dto.backdropUrl ?: dto.posterUrl,
            AnimeMapper.cleanSynopsis(dto.synopsis)?.takeIf { it.isNotBlank() } ?: dto.shortDescription,
            dto.imdbRating ?: dto.rating, dto.releaseYear, dto.status ?: "airing", dto.type ?: "series",
            dto.genres?.mapNotNull { it.name }.orEmpty(),
            wrapData.studios?.mapNotNull { it.name }.orEmpty(), wrapData.seasons?.map { EpisodeItem(it.number ?: it.seasonNumber ?: 1, it.episodesCount ?: it.totalEpisodes ?: 0, it.id.orEmpty(), it.title ?: "فصل ${it.number ?: it.seasonNumber ?: 1}") }.orEmpty(),
            totalEpisodes = dto.totalEpisodes ?: 0, totalSeasons = dto.totalSeasons, viewCount = dto.viewCount, likeCount = dto.likeCount, isFeatured = dto.isFeatured ?: false,
            runtime = dto.runtime, language = dto.language, country = dto.country, source = dto.source, airDay = dto.airDay, producer = dto.producer, ageRating = dto.ageRating,
            imdbRating = dto.imdbRating, imdbVotes = dto.imdbVotes, imdbId = dto.imdbId, malId = dto.malId, malRating = dto.malRating, malVotes = dto.malVotes,
            metacriticRating = dto.metacriticRating, awards = dto.awards
        ))
    }
}
