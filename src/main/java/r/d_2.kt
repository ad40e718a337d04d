/*
 * Exposes animation-core builders to the lowered Java code, which passes the composer, changed
 * flags and a default mask by hand. For each optional argument, the mask is checked through given
 * to pick the passed value or the library default. A looping animation is built in steps: g
 * remembers an infinite transition as P_2, i makes a tween, f wraps it as an infinite repeatable
 * L_2, and c animates a float on that transition into M_2, whose state g is read while drawing.
 */
package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composer
import Y.given
import Y.value

/** Animation-core functions the lowered code calls; masks count the real functions' parameters. */
object d_2 {
    /**
     * Makes a new Animatable on every call, and nothing here remembers it, so a caller inside
     * composition has to keep it across recompositions itself.
     */
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** tween(durationMillis, delayMillis, easing); a null easing is the default one. */
    @JvmStatic
    fun <T> i(durationMillis: Int, delayMillis: Int = 0, easing: Easing? = null, default: Int = 0): TweenSpec<T> =
        TweenSpec(durationMillis, if (default.given(1)) delayMillis else 0,
            if (default.given(2) && easing != null) easing else FastOutSlowInEasing)

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset) with the offset left at its default. */
    @JvmStatic
    fun f(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, default: Int): L_2 =
        L_2(infiniteRepeatable(animation, if (default.given(1)) repeatMode else RepeatMode.Restart, StartOffset(0)))

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun g(label: String, composer: Composer, changed: Int): P_2 = P_2(composer.value { rememberInfiniteTransition(label) })

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic
    fun c(transition: P_2, initialValue: Float, targetValue: Float, spec: L_2, label: String, composer: Composer,
          changed: Int, default: Int): M_2 =
        M_2(composer.value { transition.transition.animateFloat(initialValue, targetValue, spec.spec, label) })
}
