package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/* Animates to 1f, each step delayed by a further 50 ms. */
internal class ProgressAnimationContinuation(
    private val animatable: Animatable<Float, *>,
    private val delayFactor: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form CircularIndicator creates it in, as the body of its LaunchedEffect. */
    constructor(animatable: Animatable<Float, *>, delayFactor: Int, completion: Continuation<*>?) : this(animatable, delayFactor)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { animateProgress() }).startCoroutineUninterceptedOrReturn(completion)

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
