package exif

import java.nio.ByteOrder

/** One EXIF tag's value as ExifInterface gives it. */
class ExifValue(private val text: String) {
    /** Throws NumberFormatException when the value is not a whole number. */
    fun intValue(order: ByteOrder): Int = text.toInt()
}
