/*
 * Lets code call mapHttpError on an HttpException as an extension.
 */
package app.auth

import app.network.ErrorResult
import retrofit2.HttpException

fun HttpException.mapHttpError(): ErrorResult = mapHttpError(this)
