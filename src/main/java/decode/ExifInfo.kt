package decode

/** Whether an image is mirrored and how far it is turned, as its EXIF orientation says. */
class ExifInfo(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        /** No mirror and no turn. */
        @JvmField
        val NONE = ExifInfo(false, 0)
    }
}
