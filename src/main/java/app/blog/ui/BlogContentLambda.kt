/*
 * Renders one skeleton placeholder as wide as the enclosing box allows, with a fixed 220f second
 * dimension, for content still loading.
 */
package app.blog.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.SkeletonLoader

internal val BlogContentLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    SkeletonLoader.SkeletonBox(maxWidth.value, 220f, null, I.e_2.a(18f), currentComposer, 0, 4)
}
