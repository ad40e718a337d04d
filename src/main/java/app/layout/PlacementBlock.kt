/*
 * Lays out a single measured child with no offset; placeRelative mirrors it in right-to-left
 * layouts.
 */
package app.layout

import androidx.compose.ui.layout.Placeable

/** Places [placeable] at the layout's origin. */
class PlacementBlock(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}
