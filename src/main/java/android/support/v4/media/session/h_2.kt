package android.support.v4.media.session

import java.net.URI

/**
 * Turns an image address the server sends into one an image loader can fetch: blank gives null,
 * an absolute address stays as it is, a relative one is resolved against the API base address.
 */
object h_2 {
    @JvmStatic
    fun H(url: String?): String? {
        if (url.isNullOrBlank()) return null
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val base = System.getProperty("donghova.api.base", "https://api.app.example/api/v1/")
        return runCatching { URI(base).resolve(url).toString() }.getOrNull()
    }

    /** coerceIn: [value] held within [min]..[max]. */
    @JvmStatic
    fun n(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** coerceIn: [value] held between [min] and [max]. */
    @JvmStatic
    fun l(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** coerceIn: [value] held between [min] and [max]. */
    @JvmStatic
    fun m(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/** [h_2.H] under the name the Kotlin screens call. */
fun resolveImageUrl(url: String?): String? = h_2.H(url)
