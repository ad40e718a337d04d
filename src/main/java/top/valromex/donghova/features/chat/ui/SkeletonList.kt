package top.valromex.donghova.features.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.SkeletonLoader

/** [SkeletonLoader.SkeletonList] for Kotlin callers: count placeholder rows, default modifier and avatar size. */
@Composable
fun SkeletonList(count: Int) {
    SkeletonLoader.SkeletonList(null, count, 0f, currentComposer, 0, 5)
}
