/*
 * Declares the Retrofit endpoints for auth, sessions, OTP, password reset, profile and referral,
 * each a suspend call resolved against the client's base URL. Calls typed as Response keep the
 * HTTP status for the caller to check. The others decode the body straight into DTOs.
 */
package top.valromex.donghova.features.auth.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthApi {

    @POST("auth/email/register")
    suspend fun emailRegister(@Body body: EmailRegisterBody): AuthResponse

    @POST("auth/email/login")
    suspend fun emailLogin(@Body body: EmailLoginBody): AuthResponse

    @GET("auth/captcha")
    suspend fun captcha(): CaptchaResponse

    @POST("auth/register")
    suspend fun register(@Body body: RegisterBody): AuthResponse

    @POST("auth/login")
    suspend fun login(@Body body: LoginBody): AuthResponse

    @POST("auth/refresh")
    suspend fun refresh(@Body body: RefreshBody): AuthResponse

    /**
     * Response<Unit> lets the caller judge success by status code without decoding a body.
     */
    @POST("auth/logout")
    suspend fun logout(): Response<Unit>

    @POST("auth/heartbeat")
    suspend fun heartbeat(): Response<Unit>

    @GET("sessions")
    suspend fun sessions(): SessionsResponse

    /**
     * Retrofit substitutes id into the path segment, URL-encoding it.
     */
    @DELETE("sessions/{id}")
    suspend fun revokeSession(@Path("id") id: String): Response<Unit>

    @DELETE("sessions")
    suspend fun revokeAllSessions(): Response<Unit>

    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body body: VerifyOtpBody): AuthResponse

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body body: ResetPasswordBody): AuthResponse

    @POST("auth/send-otp")
    suspend fun sendOtp(@Body body: SendOtpBody): SendOtpResponse

    @GET("users/me")
    suspend fun me(): MeWrap

    @PUT("users/me")
    suspend fun updateProfile(@Body body: UpdateMeBody): AuthResponse

    @POST("auth/sessions/revoke-and-login")
    suspend fun revokeAndLogin(@Body body: RevokeAndLoginBody): AuthResponse

    /**
     * Response<ResponseBody> leaves the raw body unparsed so the caller can read both status and
     * content itself.
     */
    @POST("auth/set-referral")
    suspend fun setReferral(@Body body: SetReferralBody): Response<ResponseBody>

}
