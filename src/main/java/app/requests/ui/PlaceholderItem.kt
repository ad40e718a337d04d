package app.requests.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.ui.SkeletonLoader

object PlaceholderItem {

    /**
     * Draws six skeleton rows whichever lazy item calls it.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // placeholder from SkeletonLoader
        SkeletonLoader.SkeletonList(skeletonCount = 6)
    }
}
