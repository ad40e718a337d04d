package buffers

import java.io.FilterInputStream
import okio.BufferedSource

/** [source] read as an InputStream. */
class SourceInputStream(source: BufferedSource, private val kind: Int) : FilterInputStream(source.inputStream())
