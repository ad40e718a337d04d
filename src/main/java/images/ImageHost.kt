package images

import androidx.compose.runtime.State

/** Holds the image task in flight as Compose state. */
interface ImageHost {
    val task: State<*>
}
