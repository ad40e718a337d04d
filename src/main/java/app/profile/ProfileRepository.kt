/*
 * Wraps the profile endpoints of ProfileApi as suspend calls that never throw for HTTP, I/O or
 * other errors. Instead, each returns an ApiResult: Success with mapped data, or Failure with an
 * error kind. Every method uses the same catch chain. HTTP errors go through mapHttpError, I/O
 * errors become NetworkError and anything else becomes UnknownError, each with a fixed fallback
 * message when the exception has none. Coroutine cancellation is rethrown.
 */
package app.profile

import app.auth.mapHttpError
import app.network.ApiResult
import app.session.SessionState
import app.user.UserMapper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import top.valromex.donghova.features.profile.data.ChangePasswordBody
import top.valromex.donghova.features.profile.data.ProfileApi
import top.valromex.donghova.features.profile.data.SetAvatarBody
import top.valromex.donghova.features.profile.data.UpdateProfileBody
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class ProfileRepository(
    private val api: ProfileApi,
) {

    suspend fun fetchMe(): ApiResult<SessionState> {
        return try {
            val response = api.me()
            // The server's user object is turned into a SessionState through UserMapper, so
            // callers get the same shape that session code works with.
            ApiResult.Success(UserMapper.toSession(response.user))
        } catch (e: HttpException) {
            ApiResult.Failure(e.mapHttpError())
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
    }

    suspend fun updateProfile(
        displayName: String?,
        username: String?,
        email: String?,
        nationalId: String?,
    ): ApiResult<SessionState> {
        return try {
            // Null arguments are passed into the body as they are; nothing here drops or checks
            // them.
            val response = api.updateProfile(
                UpdateProfileBody(
                    name = displayName,
                    username = username,
                    email = email,
                    nationalId = nationalId,
                )
            )
            ApiResult.Success(UserMapper.toSession(response.user))
        } catch (e: HttpException) {
            ApiResult.Failure(e.mapHttpError())
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
    }

    suspend fun changePassword(currentPassword: String, newPassword: String): ApiResult<Boolean> {
        return try {
            val response = api.changePassword(
                ChangePasswordBody(
                    password = newPassword,
                    currentPassword = currentPassword,
                )
            )
            // The Success value comes from the raw HTTP status (OkHttp counts 200–299 as
            // successful), not from the response body.
            ApiResult.Success(response.raw().isSuccessful)
        } catch (e: HttpException) {
            ApiResult.Failure(e.mapHttpError())
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
    }

    suspend fun uploadAvatar(bytes: ByteArray, mimeType: String, fileName: String?): ApiResult<String> {
        // toMediaTypeOrNull gives null for a mime type it cannot parse, and the part is then sent
        // without a content type. This is built outside the try, so its exceptions are not turned
        // into Failure.
        val requestBody = bytes.toRequestBody(mimeType.toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData(
            name = "file",
            filename = fileName,
            body = requestBody,
        )

        return try {
            val uploadResponse = api.uploadMedia(part)
            // The url field is preferred. fileUrl is used only when data or url is null.
            val avatarUrl = uploadResponse.data?.url ?: uploadResponse.data?.fileUrl
            // A null or blank URL returns Failure without calling setAvatar, so the profile is
            // left unchanged.
            if (avatarUrl.isNullOrBlank()) {
                ApiResult.Failure(ApiResult.UnknownError("آپلود ناموفق بود"))
            } else {
                // The result of setAvatar is ignored. If it throws, the whole call returns Failure
                // even though the file was already uploaded.
                api.setAvatar(SetAvatarBody(avatarUrl = avatarUrl))
                ApiResult.Success(avatarUrl)
            }
        } catch (e: HttpException) {
            ApiResult.Failure(e.mapHttpError())
        } catch (e: IOException) {
            ApiResult.Failure(ApiResult.NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiResult.Failure(ApiResult.UnknownError(e.message ?: "خطای نامشخص"))
        }
    }
}
