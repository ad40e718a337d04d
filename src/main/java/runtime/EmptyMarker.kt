package runtime

import androidx.compose.runtime.Composer

/** Composer.Empty, the marker of a remembered slot that holds nothing yet. */
object EmptyMarker {
    @JvmField val EMPTY: Any = Composer.Empty
}
