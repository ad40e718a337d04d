package app.lazy

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier

/** The members of Compose's LazyGridState that the grid reads (Compose keeps them internal). */
interface GridState : ScrollableState {
    val beyondBoundsInfo: Any
    val remeasurementModifier: Modifier
    val awaitLayoutModifier: Modifier
    val itemAnimator: ItemAnimator
    val interactionSource: MutableInteractionSource
    val prefetchState: LazyLayoutPrefetchState?

    interface ItemAnimator {
        val modifier: Modifier
    }
}
