/*
 * Declares the Retrofit calls for the current user's profile, download list, FAQs and avatar.
 * Retrofit generates the implementation, and each call is a suspend function run from a coroutine.
 */
package top.valromex.donghova.features.profile.data

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileApi {
    @GET("users/me")
    suspend fun me(): MeResponse

    @PUT("users/me")
    suspend fun updateProfile(@Body body: UpdateProfileBody): MeResponse

    /**
     * Uses the same PUT users/me as updateProfile, with a different body; the raw Response leaves
     * the status check to the caller.
     */
    @PUT("users/me")
    suspend fun changePassword(@Body body: ChangePasswordBody): Response<ResponseBody>

    @GET("downloads/my")
    suspend fun downloads(): DownloadsDto

    /**
     * Deletes one download entry by its id; the outcome shows only in the status code.
     */
    @DELETE("downloads/my/{id}")
    suspend fun hideDownload(@Path("id") downloadId: String): Response<ResponseBody>

    @DELETE("downloads/my")
    suspend fun hideAllDownloads(): Response<ResponseBody>

    @GET("faqs")
    suspend fun faqs(): FaqsDto

    /**
     * Sends the file as a single multipart part.
     */
    @Multipart
    @POST("media/upload")
    suspend fun uploadMedia(@Part file: MultipartBody.Part): MediaUploadDto

    @PUT("users/me/avatar")
    suspend fun setAvatar(@Body body: SetAvatarBody): Response<ResponseBody>
}
