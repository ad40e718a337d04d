package app.network

import app.auth.mapHttpError
import java.io.IOException
import retrofit2.HttpException

/** The error kinds under the other names callers use (ApiError.Network, AppError.Unknown…). */
object ApiError {
    fun Network(message: String): ErrorResult = NetworkError(message)
    fun Unknown(message: String): ErrorResult = UnknownError(message)
    fun NetworkError(message: String): ErrorResult = ApiResult.NetworkError(message)
    fun UnknownError(message: String): ErrorResult = ApiResult.UnknownError(message)
    fun fromHttp(e: HttpException): ErrorResult = mapHttpError(e)
}

typealias AppError = ApiError

/**
 * Runs a server call: HTTP errors through mapHttpError, I/O failures as NetworkError and anything
 * else as UnknownError, with the messages the repositories use.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> =
    try {
        Success(call())
    } catch (e: HttpException) {
        Failure(mapHttpError(e))
    } catch (e: IOException) {
        Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
    } catch (e: Throwable) {
        Failure(UnknownError(e.message ?: "خطای نامشخص"))
    }
