@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import Y.run

/** An InfiniteTransition as the lowered Java code holds it. */
class P_2(@JvmField val transition: InfiniteTransition) {
    /** Runs the transition's animations in [composer]'s composition (restarted by player.ui.ComposableAdapter's case 1). */
    fun a(changed: Int, composer: Composer) = composer.run { transition.run() }
}

/** An infiniteRepeatable spec as the lowered Java code holds it. */
class L_2(@JvmField val spec: InfiniteRepeatableSpec<Float>)

/** An animated value of an InfiniteTransition; [g] is its state. */
class M_2(@JvmField val g: State<Float>)

/** RepeatMode's constants. */
object c0_2 {
    @JvmField val Restart = RepeatMode.Restart
    @JvmField val Reverse = RepeatMode.Reverse
}

/** Easing curves. */
object A_2 {
    @JvmField val a: CubicBezierEasing = FastOutSlowInEasing as CubicBezierEasing
    @JvmField val b: Easing = LinearEasing
}
