/*
 * Retrofit calls for listing notifications and marking them read.
 */
package top.valromex.donghova.features.notifications.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsApi {
    @GET("notifications")
    suspend fun list(): NotificationsDto

    /**
     * Response<Unit> hands back the HTTP status instead of throwing on an error code.
     */
    @POST("notifications/{id}/read")
    suspend fun markRead(@Path("id") id: String): Response<Unit>

    @POST("notifications/read-all")
    suspend fun markAllRead(): Response<Unit>
}
