/*
 * Wraps an Okio Source in a BufferedSource using Okio's buffer extension.
 */
package buffers

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Okio buffering. */
object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
