/*
 * Exposes Compose's RectangleShape as the static field defaultShape, for callers that read fields.
 */
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object DefaultShape {
    @JvmField val defaultShape: Shape = RectangleShape
}
