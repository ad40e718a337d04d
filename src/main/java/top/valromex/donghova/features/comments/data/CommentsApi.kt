/*
 * Retrofit endpoints for listing an anime's comments, posting a comment and voting on one by id.
 */
package top.valromex.donghova.features.comments.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentsApi {
    @GET("anime/{slug}/comments")
    suspend fun animeComments(@Path("slug") slug: String, @Query("page_size") pageSize: Int): CommentsResponse
    @POST("comments")
    suspend fun create(@Body body: CreateCommentBody): CreateCommentResponse
    /**
     * The raw Response wrapper means non-2xx statuses return normally instead of throwing, so
     * callers must check isSuccessful themselves.
     */
    @POST("comments/{id}/vote")
    suspend fun vote(@Path("id") id: String, @Body body: VoteBody): Response<ResponseBody>
}
