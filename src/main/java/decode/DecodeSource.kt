package decode

import coil.decode.ImageSource
import okio.Source

/** Where BitmapDecoder reads the image from. */
interface DecodeSource {
    fun openSource(): Source

    fun metadata(): ImageSource.Metadata?
}
