package decode

import java.io.FilterInputStream
import java.io.InputStream

/** Reports a large available() so ExifInterface reads the whole stream rather than stop early. */
class ExifStream(input: InputStream) : FilterInputStream(input) {
    override fun available(): Int = 1 shl 30
}
