package app.download.ui

/**
 * The outcome of a download-link request: the link and its differing fallback, or the message of
 * a refusal; [status] is the HTTP status when the server answered.
 */
data class DownloadLinkResult(
    val url: String? = null,
    val status: Int? = null,
    val fallbackUrl: String? = null,
    val error: String? = null,
)
