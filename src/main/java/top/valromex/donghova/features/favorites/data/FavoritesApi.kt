/*
 * Declares the Retrofit suspend calls for listing, adding and removing favorites, plus fetching
 * watch history.
 */
package top.valromex.donghova.features.favorites.data

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoritesApi {
    @GET("favorites")
    suspend fun list(): FavoritesListDto

    /**
     * add and remove return Response<Unit>, so an HTTP error does not throw and callers must check
     * the status; the anime id fills the path.
     */
    @POST("favorites/{id}")
    suspend fun add(@Path("id") animeId: String): Response<Unit>

    @DELETE("favorites/{id}")
    suspend fun remove(@Path("id") animeId: String): Response<Unit>

    @GET("watch-history-enriched")
    suspend fun watchHistory(): WatchHistoryDto
}
