/*
 * Fills a lazy list item with a skeleton placeholder list, passing the current composer
 * explicitly.
 */
package app.support.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.SkeletonLoader

object SupportItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        SkeletonLoader.SkeletonList(null, 5, 0f, currentComposer, 0, 5)
    }
}
