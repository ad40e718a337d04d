/*
 * Wraps a metadata loader callback so that the loading executor is shut down once the load ends
 * either way.
 */
package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

/** Hands the load's outcome on to [callback], then shuts [executor] down. */
class q_2(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            // The finally shuts the executor down even if the callback throws. shutdown lets
            // queued tasks finish but accepts no new ones.
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
