package app.download.ui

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
