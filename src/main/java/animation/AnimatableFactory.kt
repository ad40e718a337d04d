/*
 * Gives Java code a static call that creates a Float Animatable.
 */
package animation

import androidx.compose.animation.core.Animatable

/** Animatable(initialValue) for Java callers. */
object AnimatableFactory {
    @JvmStatic fun create(initialValue: Float) = Animatable(initialValue)
}
