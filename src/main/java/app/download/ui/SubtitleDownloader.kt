/*
 * Downloads the subtitle file for a video, buffers its body in memory, picks a file name from the
 * Content-Disposition header and saves the file on the IO dispatcher. Each callback call fills
 * exactly one slot: the file name, an error message or an HTTP status code. IOExceptions thrown
 * while buffering the body are not caught here, so they reach the caller without a callback.
 */
package app.download.ui

import app.auth.mapHttpError
import app.network.ApiResult
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.UnknownError
import java.io.IOException
import java.net.URLDecoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class SubtitleDownloader(
    private val callback: (String?, String?, Int?) -> Any?,
    private val videoId: String,
    private val viewModel: WatchViewModel
) {
    suspend operator fun invoke() {
        val code = "vf-$videoId"

        // Turns every thrown error except cancellation into a Failure so the request's outcome
        // reaches callback as a message.
        val result: ApiResult<Response<ResponseBody>> = try {
            Success(viewModel.playerApi.subtitleRaw(code, 1))
        } catch (e: HttpException) {
            Failure(mapHttpError(e))
        } catch (e: IOException) {
            Failure(NetworkError(e.message ?: "خطا در اتصال به شبکه"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(UnknownError(e.message ?: "خطای نامشخص"))
        }

        if (result is Failure) {
            callback.invoke(null, result.error.message, null)
            return
        }

        val response = (result as Success).value
        // Because the API returns a Response, a non-2xx status arrives here rather than as an
        // HttpException, and only its code is reported.
        if (!response.isSuccessful) {
            callback.invoke(null, null, response.code())
            return
        }

        val body = response.body()
        var bytes: ByteArray? = null
        if (body != null) {
            val knownLength = body.contentLength()
            val maxConsumeSize = Int.MAX_VALUE
            // A ByteArray's size is an Int, so a declared length above Int.MAX_VALUE cannot be
            // buffered. An unknown length is -1, which passes this check and skips the mismatch
            // check below.
            if (knownLength > maxConsumeSize) {
                throw IOException("Cannot buffer entire body for content length: " + knownLength)
            }

            val source = body.source()
            try {
                val contents = source.readByteArray()
                if (knownLength != -1L) {
                    val receivedLength = contents.size.toLong()
                    if (knownLength != receivedLength) {
                        throw IOException("Content-Length ($knownLength) and stream length ($receivedLength) disagree")
                    }
                }
                bytes = contents
            } finally {
                // The source is closed even when reading or the length check throws.
                source.close()
            }
        }
        if (bytes == null || bytes.isEmpty()) {
            callback.invoke(null, "فایل زیرنویس خالی است", null)
            return
        }

        val disposition = response.headers().get("Content-Disposition") ?: ""
        val fallback = "subtitle-$videoId.srt"
        // Only the extended filename*=UTF-8'' form is read, up to the next semicolon; a plain
        // filename= parameter falls back to the default name. For example,
        // filename*=UTF-8''ep%201.srt decodes to ep 1.srt.
        val match = Regex("filename\\*=UTF-8''([^;]+)").find(disposition)
        val fileName: String
        if (match != null) {
            val encoded = match.groupValues[1]
            // A malformed percent escape makes decode throw; that becomes null and then the
            // fallback name.
            val decoded = runCatching { URLDecoder.decode(encoded, "UTF-8") }.getOrNull()
            fileName = baseFileName(decoded) ?: fallback
        } else {
            fileName = fallback
        }

        // Save the bytes to disk
        val ok = withContext(Dispatchers.IO) {
            saveFileCoroutine(viewModel, fileName, bytes)
        }

        if (ok) {
            // Success: Report the filename, null error, and null statusCode
            callback.invoke(fileName, null, null)
        } else {
            callback.invoke(null, "ذخیره فایل ناموفق بود", null)
        }
    }

    /**
     * Keeps the part after the last slash or backslash and strips NUL characters. For example,
     * ../subs/a.srt gives a.srt, while an empty name, . or .. gives null.
     */
    private fun baseFileName(name: String?): String? {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\')?.replace("\u0000", "")
        return if (base.isNullOrEmpty() || base == "." || base == "..") null else base
    }
}
