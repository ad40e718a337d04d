package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A screen section that fades and slides in when first shown; the section at [index] starts
 * [index] steps after the first (a step is [delayMillis], 60 ms when 0), over [durationMillis] (300 ms when 0).
 */
@Composable
fun AnimatedSection(
    index: Int,
    modifier: Modifier?,
    delayMillis: Int,
    durationMillis: Int,
    content: @Composable () -> Unit,
) {
    val visible = remember { MutableTransitionState(false).apply { targetState = true } }
    val duration = if (durationMillis == 0) 300 else durationMillis
    val delay = index * (if (delayMillis == 0) 60 else delayMillis)
    AnimatedVisibility(
        visibleState = visible,
        modifier = modifier ?: Modifier,
        enter = fadeIn(tween(duration, delay)) + slideInVertically(tween(duration, delay)) { it / 4 },
    ) { content() }
}
