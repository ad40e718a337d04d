package app.download.ui

import kotlinx.coroutines.CoroutineScope

/** SubtitleDownloader's save step: [SaveFileCoroutine] writes [bytes] to Downloads as [fileName]; false when it fails. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.saveFileCoroutine(host: WatchViewModel, fileName: String, bytes: ByteArray): Boolean =
    (SaveFileCoroutine(host, fileName, bytes, null) as suspend CoroutineScope.() -> Any?)(this) as Boolean
