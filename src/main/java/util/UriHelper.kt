package util

import android.net.Uri

/** Parses an address into a Uri. */
object UriHelper {
    fun toUri(url: String): Uri = Uri.parse(url)
}
