package decode

import coil.decode.ExifOrientationPolicy
import coil.request.Options

/** A BitmapFactory decode: its source, EXIF policy and options. */
interface BitmapDecoder {
    val source: DecodeSource

    val exifMode: ExifOrientationPolicy

    val options: Options
}
