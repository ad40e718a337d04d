/*
 * A static bridge to Coil's AsyncImage for callers that pass the composer and the changed flags.
 */
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import coil.request.ImageRequest
import Y.run

/** Coil's AsyncImage as the story screen calls it. */
object AsyncImages {
    /**
     * changed is not forwarded; AsyncImage receives only the request, description and modifier.
     */
    @JvmStatic
    fun asyncImage(request: ImageRequest, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) =
        composer.run { AsyncImage(request, contentDescription, modifier) }
}
