package decode

/** The MIME types whose EXIF orientation is read. */
object ExifTypes {
    @JvmField
    val mimeTypes = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
