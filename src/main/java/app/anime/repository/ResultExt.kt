package app.anime.repository

import app.network.ApiResult

/** The data of a Success, or null for a Failure. */
fun <T> ApiResult<T>.getOrNull(): T? = (this as? ApiResult.Success<T>)?.data
