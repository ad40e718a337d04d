package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

/* Animates to 1f, each step delayed by a further 50 ms. */
internal class ProgressAnimationContinuation(
    private val animatable: Animatable<Float, *>,
    private val delayFactor: Int,
) {
    /**
     * Suspends until the animation finishes or is cancelled. For example, delayFactor 3 waits 150
     * ms and then runs 500 ms, 650 ms in all.
     */
    suspend fun animateProgress() {
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 50 * delayFactor,
            )
        )
    }
}
