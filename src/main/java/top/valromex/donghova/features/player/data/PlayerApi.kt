/*
 * Declares the player's HTTP endpoints as suspend functions, which Retrofit turns into requests
 * relative to its base URL. Calls that return a decoded DTO throw on a non-2xx status. The
 * subtitle, watch-history save and credit-consume calls return a Response instead, so callers
 * check the status and read the body themselves.
 */
package top.valromex.donghova.features.player.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlayerApi {
    @GET("episodes/{id}")
    suspend fun episode(@Path("id") id: String): EpisodeWrapDto

    @GET("watch/{id}")
    suspend fun watch(@Path("id") id: String): WatchWrapDto

    @GET("anime/{id}/seasons")
    suspend fun animeSeasons(@Path("id") id: String): SeasonsResponseDto

    @GET("seasons/{id}/episodes")
    suspend fun seasonEpisodes(@Path("id") id: String): EpisodesResponseDto

    /**
     * Retrofit leaves a null from, to or quality out of the query string, so only season_id is
     * always sent.
     */
    @GET("episodes/batch-download")
    suspend fun batchDownload(
        @Query("season_id") seasonId: String,
        @Query("from") from: Int?,
        @Query("to") to: Int?,
        @Query("quality") quality: String?,
    ): BatchDownloadResponseDto

    @GET("episodes/{id}/subtitles")
    suspend fun episodeSubtitles(@Path("id") id: String): SubtitlesResponse

    @GET("subtitles/{id}/vtt")
    suspend fun subtitleVtt(@Path("id") id: String): Response<ResponseBody>

    /**
     * Uses the same path as subtitleVtt, adding a raw query parameter.
     */
    @GET("subtitles/{id}/vtt")
    suspend fun subtitleRaw(
        @Path("id") id: String,
        @Query("raw") raw: Int,
    ): Response<ResponseBody>

    @POST("favorites/watch-history")
    suspend fun saveWatchHistory(
        @Body body: WatchHistoryBody,
    ): Response<ResponseBody>

    @GET("watch-history/episode-ids")
    suspend fun watchHistoryEpisodeIds(
        @Query("anime_slug") animeSlug: String,
    ): WatchHistoryEpisodeIdsWrapDto

    @GET("credit/balance")
    suspend fun creditBalance(): CreditBalanceWrapDto

    @POST("credit/consume")
    suspend fun consumeCredit(
        @Body body: CreditConsumeBody,
    ): Response<CreditConsumeDto>
}
