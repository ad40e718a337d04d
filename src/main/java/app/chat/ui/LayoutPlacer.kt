/*
 * Placement callback that converts the dp offsets to whole pixels in the placement scope and
 * places the content there, mirrored in right-to-left layouts.
 */
package app.chat.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

internal fun layoutPlacer(
    placeable: Placeable,
    horizontalDp: Dp,
    verticalDp: Dp
): (Placeable.PlacementScope) -> Unit = {
    val x = with(it) { horizontalDp.roundToPx() }
    val y = with(it) { verticalDp.roundToPx() }
    with(it) { placeable.placeRelative(x, y) }
}
