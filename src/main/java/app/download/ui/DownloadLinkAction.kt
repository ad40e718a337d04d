package app.download.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import top.valromex.donghova.features.anime.data.DownloadLinkBody

/**
 * Download-link request. A 401, 403 or 429 answer is reported as a Persian message together with
 * that status; any other answer yields the first available URL, the response status and a
 * non-blank fallback URL that differs from it. Request failures only carry the error message.
 * The outcome is passed to [onResult]; `animeApi` is `viewModel.animeApi`.
 */
suspend fun downloadLinkAction(
    viewModel: WatchViewModel,
    animeId: String,
    quality: String,
    onResult: (DownloadLinkResult) -> Unit,
) {
    val result = app.network.safeApiCall {
        viewModel.animeApi.downloadLink(animeId, DownloadLinkBody(videoFileId = quality))
    }.fold(
        onSuccess = { response ->
            val mapped = when (response.code()) {
                // These three statuses are matched before the body is read, so any body they carry
                // is ignored.
                401 -> DownloadLinkResult(
                    error = "برای دانلود ابتدا وارد شوید",
                    status = 401,
                )
                403 -> DownloadLinkResult(
                    error = "برای دانلود به اشتراک نیاز دارید",
                    status = 403,
                )
                429 -> DownloadLinkResult(
                    error = "به سقف دانلود روزانه رسیده‌اید",
                    status = 429,
                )
                else -> {
                    // A null body leaves url and fallbackUrl null, while status still holds the
                    // response code.
                    val data = response.body()?.data
                    // The first non-null field wins, even if it is blank. For example, primaryUrl
                    // null and downloadUrl "a" gives "a".
                    val url = data?.primaryUrl ?: data?.downloadUrl ?: data?.url ?: data?.fallbackUrl
                    DownloadLinkResult(
                        url = url,
                        status = response.code(),
                        fallbackUrl = data?.fallbackUrl?.takeIf { it.isNotBlank() && it != url },
                    )
                }
            }
            mapped
        },
        onFailure = { error ->
            DownloadLinkResult(error = error.message())
        },
    )
    onResult(result)
}

/**
 * The download-link request as a launched block: [downloadLinkAction] for the episode's video file,
 * its outcome handed to [handler] (url, message, status, fallback).
 */
class DownloadLinkAction(
    val handler: ErrorHandler,
    val viewModel: WatchViewModel,
    val episodeId: String,
    val videoFileId: String,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        downloadLinkAction(viewModel, episodeId, videoFileId) { handler.invoke(it.url, it.error, it.status, it.fallbackUrl) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}

