package app.stories.ui

import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import r.A_2

// Progress bar animation — runs the requested duration from 0 to 1, then invokes the latest callback.
class ProgressAnimator(
    private val animatable: androidx.compose.animation.core.Animatable<Float, *>,
    private val durationMillis: Int,
    private val callbackState: State<() -> Unit>
) : suspend (CoroutineScope) -> Unit {
    /** The effect block as the story screen builds it (the continuation is the effect's own). */
    constructor(animatable: androidx.compose.animation.core.Animatable<Float, *>, durationMillis: Int, callbackState: State<() -> Unit>, completion: Continuation<*>?) :
        this(animatable, durationMillis, callbackState)

    override suspend fun invoke(scope: CoroutineScope) = animate()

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
