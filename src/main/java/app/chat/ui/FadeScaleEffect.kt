/*
 * Slides and grows a layer: at progress 0 it sits 12dp down and at 1 it is in place; scale 0 gives
 * 0.96 and scale 1 gives full size.
 */
package app.chat.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal fun fadeScaleEffect(
    progress: Float,
    scale: Float
): GraphicsLayerScope.() -> Unit = {
    val reverse = 1 - progress
    translationY = 12.dp.toPx() * reverse
    val value = 0.96f + (scale * 0.04f)
    scaleX = value
    scaleY = value
}
