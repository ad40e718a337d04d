package app.support.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.ui.SkeletonLoader

/**
 * Placeholder for a lazy list item: five skeleton rows.
 */
object SupportItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        SkeletonLoader.SkeletonList(itemCount = 5)
    }
}
