package androidx.media3.exoplayer.source.preload

import androidx.media3.exoplayer.source.MediaSource

/** Reports a preload error through the manager's own onPreloadError, which its package may call. */
object PreloadErrors {
    @JvmStatic
    fun report(manager: BasePreloadManager<*, *>, error: PreloadException, source: MediaSource) = manager.onPreloadError(error, source)
}
