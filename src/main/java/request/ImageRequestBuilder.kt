package request

import android.content.Context
import coil.request.ImageRequest

/** Coil's ImageRequest.Builder as the story screen fills it: [data], then [prepare] (a crossfade) and [build]. */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    @JvmField var data: Any? = null

    fun prepare() {
        builder.crossfade(true)
    }

    fun build(): ImageRequest = builder.data(data).build()
}
