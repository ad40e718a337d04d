/*
 * Gives Java callers a static form of Modifier.scrollable that takes the modifier to extend as its
 * first argument. The nullable overscroll, fling, interaction and bring-into-view arguments are
 * passed through unchanged.
 */
package app.scroll

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.foundation.OverscrollEffect

/**
 * The fifth argument, false, is reverseDirection, so scroll deltas keep their natural direction
 * for every call made through here.
 */
object Scrollables {
    /** Modifier.scrollable, not reversed. */
    @JvmStatic
    fun scrollable(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: OverscrollEffect?, enabled: Boolean,
        flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?, bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = modifier.scrollable(state, orientation, overscrollEffect, enabled, false, flingBehavior, interactionSource, bringIntoViewSpec)
}
