package decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Keeps the exception a read throws, since BitmapFactory swallows it. */
class ErrorTrackingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
