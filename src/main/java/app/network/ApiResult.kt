package app.network

/** A server call's outcome: the decoded body, or the error it failed with. */
sealed interface ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T> {
        val value: T get() = data
    }

    data class Failure(val error: ErrorResult) : ApiResult<Nothing>

    /** The server could not be reached (no connection, timeout…). */
    data class NetworkError(override val message: String) : ErrorResult()

    /** Anything else that went wrong, such as an undecodable body. */
    data class UnknownError(override val message: String) : ErrorResult()
}

/** Why a call failed, with the message to show; the HTTP ones are in app.auth.model. */
abstract class ErrorResult {
    abstract val message: String
}

typealias Success<T> = ApiResult.Success<T>
typealias Failure = ApiResult.Failure
typealias NetworkError = ApiResult.NetworkError
typealias UnknownError = ApiResult.UnknownError
