/*
 * Gives the ApiResult error kinds the extra names callers use; each factory returns an
 * ErrorResult.
 */
package app.network

import app.auth.mapHttpError
import java.io.IOException
import retrofit2.HttpException

/** The error kinds under the other names callers use (ApiError.Network, AppError.Unknown…). */
object ApiError {
    /**
     * Network and NetworkError build the same ApiResult.NetworkError, and so do Unknown and
     * UnknownError.
     */
    fun Network(message: String): ErrorResult = NetworkError(message)
    fun Unknown(message: String): ErrorResult = UnknownError(message)
    fun NetworkError(message: String): ErrorResult = ApiResult.NetworkError(message)
    fun UnknownError(message: String): ErrorResult = ApiResult.UnknownError(message)
    /**
     * HTTP failures are mapped by mapHttpError.
     */
    fun fromHttp(e: HttpException): ErrorResult = mapHttpError(e)
}

/**
 * AppError is the same object.
 */
typealias AppError = ApiError
