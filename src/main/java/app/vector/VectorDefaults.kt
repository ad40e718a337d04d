/*
 * Exposes Compose's default path fill type to callers that build vector paths.
 */
package app.vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorDefaults {
    val fillType: PathFillType = DefaultFillType
}
