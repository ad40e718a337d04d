package encoding

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Text as its UTF-8 bytes. */
object Utf8 {
    fun encode(text: String): ByteString = text.encodeUtf8()
}
