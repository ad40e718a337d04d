/*
 * Declares the Retrofit endpoints for the anime catalog: home page, paged listings, search and
 * filters, genres, detail, schedule, staff, voting, download links and favorites. Retrofit builds
 * the implementation, and each suspend call makes one HTTP request and decodes the body into the
 * named DTO. Calls that return a plain DTO throw on a non-2xx status, while calls that return
 * Response hand the status back to the caller.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.json.JsonElement
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnimeApi {
    @GET("homepage") suspend fun homepage(
        @Query("platform") platform: String,
    ): HomepageDto

    @GET("anime/featured") suspend fun featured(): AnimeListDto

    @GET("anime") suspend fun all(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): AnimeListDto

    @GET("anime/search") suspend fun search(
        @Query("q") q: String,
        @Query("page") page: Int,
    ): AnimeListDto

    @GET("anime/popular") suspend fun popular(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): AnimeListDto

    @GET("anime/latest") suspend fun latest(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): AnimeListDto

    @GET("anime") suspend fun query(
        @Query("q") q: String? = null,
        @Query("type") type: String? = null,
        @Query("status") status: String? = null,
        @Query("genre") genre: String? = null,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): AnimeListDto

    @GET("anime-types") suspend fun animeTypes(): AnimeTypesDto

    @GET("genres") suspend fun genres(): GenresDto

    @GET("genres/{slug}/anime") suspend fun genreAnime(
        @Path("slug") slug: String,
        @Query("page") page: Int,
    ): AnimeListDto

    @GET("anime/{slug}") suspend fun detail(
        @Path("slug") slug: String,
    ): AnimeDetailWrapDto

    // 返回原始 JSON，由调用方自行解析。
    @GET("schedule") suspend fun schedule(): JsonElement

    // 「最近更新」section 数据源。
    @GET("anime/recent-episodes") suspend fun recentEpisodes(
        @Query("limit") limit: Int = 30,
    ): AnimeListDto

    // ─── 多季结构 + 职员制作信息 ───
    @GET("anime/{animeId}/staff") suspend fun staff(
        @Path("animeId") animeId: String,
    ): StaffListDto

    // ─── 评分 + 下载链接 ───
    @POST("anime/{id}/vote") suspend fun vote(
        @Path("id") animeId: String,
        @Body body: AnimeVoteBody,
    ): VoteResultWrapDto

    /**
     * The result is wrapped in Response with a raw body, so a failed status comes back to the
     * caller instead of throwing, and the body is never decoded.
     */
    @DELETE("anime/{id}/vote") suspend fun clearVote(
        @Path("id") animeId: String,
    ): Response<ResponseBody>

    @GET("anime/{id}/vote-status") suspend fun voteStatus(
        @Path("id") animeId: String,
    ): VoteStatusWrapDto

    /**
     * The Response wrapper lets the caller check the status code before using the decoded body,
     * which is null on a non-2xx reply.
     */
    @POST("episodes/{id}/download-link") suspend fun downloadLink(
        @Path("id") episodeId: String,
        @Body body: DownloadLinkBody,
    ): Response<DownloadLinkWrapDto>

    // ─── 收藏 ───
    @POST("favorites/{id}")
    suspend fun addFavorite(
        @Path("id") animeId: String,
    ): Response<ResponseBody>

    @DELETE("favorites/{id}")
    suspend fun removeFavorite(
        @Path("id") animeId: String,
    ): Response<ResponseBody>
}
