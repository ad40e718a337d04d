package network

/** The result types under the names some callers import from here. */
typealias ApiSuccess<T> = app.network.ApiResult.Success<T>
typealias ApiFailure = app.network.ApiResult.Failure
