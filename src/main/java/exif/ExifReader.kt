package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

/** Reads an image's EXIF tags through androidx's ExifInterface. */
class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)

    /** ExifInterface hands values out already decoded, so they read the same in either order. */
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun findAttribute(tag: String): ExifValue? = exif.getAttribute(tag)?.let { ExifValue(it) }
}
