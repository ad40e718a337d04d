/*
 * Retrofit endpoints for title requests: a paged list, creating a request, and voting on one by
 * its id.
 */
package top.valromex.donghova.features.requests.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RequestsApi {
    @GET("requests")
    suspend fun list(@Query("page") page: Int, @Query("page_size") pageSize: Int): RequestsDto

    @POST("requests")
    suspend fun create(@Body body: CreateRequestBody): CreateRequestResponse

    /**
     * Returns the raw Response, so the caller checks the status itself.
     */
    @POST("requests/{id}/vote")
    suspend fun vote(@Path("id") id: String): Response<Unit>
}
