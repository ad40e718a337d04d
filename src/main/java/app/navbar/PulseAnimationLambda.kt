/*
 * Plays one pulse: animates down to 0.88, then back to 1.0. The second animateTo waits for the
 * first to finish.
 */
package app.navbar

import kotlinx.coroutines.CoroutineScope as C_2
import androidx.compose.animation.core.Animatable as c_2

class PulseAnimationLambda(
	val animatable: c_2<Float, *>,
): suspend (C_2) -> Unit {
	override suspend fun invoke(scope: C_2) {
		animatable.animateTo(0.88f, r.d_2.i(120, 0, null, 6))
		animatable.animateTo(1.0f, r.d_2.i(120, 0, null, 6))
	}
}
