/*
 * Pairs a primary string with an optional fallback, which is null when there is none.
 */
package app.download.ui

data class DownloadChoice(
    val primary: String,
    val fallback: String?
)
