package app.network

/** A server call's outcome: the decoded body, or the error it failed with. */
sealed interface ApiResult<out T> {
    /** [onSuccess] of the data or [onFailure] of the error. */
    fun <R> fold(onSuccess: (T) -> R, onFailure: (ErrorResult) -> R): R =
        if (this is Success) onSuccess(data) else onFailure((this as Failure).error)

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

    /** The message, by the names the screens call it. */
    fun message(): String = message
    fun userMessage(): String = message
    fun toMessage(): String = message
}

typealias Success<T> = ApiResult.Success<T>
typealias Failure = ApiResult.Failure
typealias NetworkError = ApiResult.NetworkError
typealias UnknownError = ApiResult.UnknownError
typealias ApiSuccess<T> = ApiResult.Success<T>
typealias ApiFailure = ApiResult.Failure
typealias UnexpectedError = ApiResult.UnknownError
