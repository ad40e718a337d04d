package app.ui

import android.support.v4.media.session.h_2

/** Image-loader models built from the addresses the server sends. */
object ImageModels {
    /** The fetchable address for [url] (relative ones resolved against the API base), or null. */
    @JvmStatic
    fun fromUrl(url: String): String? = h_2.H(url)
}
