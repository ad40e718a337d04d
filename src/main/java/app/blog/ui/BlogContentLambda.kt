package app.blog.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.chat.ui.SkeletonLoader

/**
 * Draws one skeleton box 220 high, passing 18 as the radius.
 */
internal val BlogContentLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    SkeletonLoader.SkeletonBox(modifier = b(), height = 220, radius = I.e_2.a(18))
}
