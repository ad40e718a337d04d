package app.stories.ui

import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import r.A_2

// Progress bar animation — runs the requested duration from 0 to 1, then invokes the latest callback.
class ProgressAnimator(
    private val animatable: androidx.compose.animation.core.Animatable<Float, *>,
    private val durationMillis: Int,
    private val callbackState: State<() -> Unit>
) {
    /**
     * Restarts from 0 on every call. If cancelled, animateTo throws, so the callback is skipped.
     */
    suspend fun animate() {
        animatable.snapTo(0f)
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = durationMillis, easing = A_2.b)
        )
        // Read at the end so the latest lambda runs.
        callbackState.value()
    }
}
