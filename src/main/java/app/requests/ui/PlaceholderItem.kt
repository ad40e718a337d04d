/*
 * Lazy list item that shows placeholder content by delegating entirely to
 * SkeletonLoader.SkeletonList with fixed arguments.
 */
package app.requests.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.SkeletonLoader

object PlaceholderItem {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // placeholder from SkeletonLoader
        SkeletonLoader.SkeletonList(null, 6, 0f, currentComposer, 0, 5)
    }
}
