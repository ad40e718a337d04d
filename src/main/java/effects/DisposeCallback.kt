/*
 * Each dispose removes exactly one registration, chosen by kind: a player listener, a transition
 * animation, a child transition, an entry, or a lifecycle observer.
 */
package effects

import animation.TransitionAnimation
import animation.TransitionEntry
import animation.TransitionHolder
import animation.TransitionNode
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

/** The onDispose of app.mediacontrols.MultiActionCallback's effects: undoes what the effect of [kind] registered. */
class DisposeCallback(private val first: Any?, private val second: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // first is the object that was registered with and second is what was registered; any
        // other kind does nothing.
        when (kind) {
            8 -> (first as Player).removeListener(second as Player.Listener)
            10 -> (first as TransitionHolder).animations.remove(second as TransitionAnimation)
            11 -> (first as TransitionNode).childTransitions.remove(second as TransitionNode)
            13 -> (first as TransitionNode).animationEntries.remove(second as TransitionEntry)
            // Kinds 16 and 17 both detach the observer from the owner's lifecycle.
            16, 17 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
