/*
 * Adapts a call whose last three arguments are a composer, a changed mask and a defaults mask onto
 * Compose's LazyRow. The body is passed to run, imported from Y, on the given composer. Each
 * nullable argument is given a value by its own null check before the call is forwarded.
 */
package lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import Y.run

/** LazyRow as lowered code calls it, the composer, change flags and default mask last; null arguments take LazyRow's defaults. */
object LazyLists {
    /**
     * Neither changed nor defaults is read here, and neither is overscrollEffect. Which default
     * applies is decided only by the null checks below, never by a mask bit.
     */
    @JvmStatic
    fun lazyList(
        modifier: Modifier,
        state: LazyListState?,
        contentPadding: PaddingValues,
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
        overscrollEffect: Any?,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.run {
        // LazyRow takes reverseLayout fourth, ahead of the arrangement, unlike this function's
        // order. A null state gets rememberLazyListState(), so the scroll position is kept in this
        // composition and not held by the caller.
        LazyRow(
            modifier,
            state ?: rememberLazyListState(),
            contentPadding,
            reverseLayout,
            horizontalArrangement,
            verticalAlignment ?: Alignment.Top,
            flingBehavior ?: ScrollableDefaults.flingBehavior(),
            content = content,
        )
    }
}
