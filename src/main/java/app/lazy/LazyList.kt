/*
 * Forwards a LazyColumn call to ButtonKt.column with its arguments unchanged and in the same
 * order. Lists drawn through either name therefore share one path.
 */
package app.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.player.ButtonKt

/** LazyColumn under the name the lowered plans screen calls; the same call as ButtonKt.column. */
object LazyList {
    /**
     * Only the content lambda changes type: it arrives untyped and is cast unchecked to a
     * LazyListScope builder. A lambda that takes another receiver fails only when the list calls
     * it, not at this cast.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = ButtonKt.column(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
        content as Function1<LazyListScope, Unit>, composer, changed, default)
}
