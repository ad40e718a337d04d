package d0

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Recomposer

/**
 * Compose's Recomposer as its snapshot apply observer (LambdaDispatcher2 kind 21) reads it: [c] the
 * state lock, [u] the state, [h] the pending snapshot invalidations, [z] derives the state and gives
 * the waiting work's continuation, if any.
 */
interface v1_2 {
    val c: Any

    val u: StateFlow<Recomposer.State>

    val h: Invalidations

    fun z(): Waiter?

    /** The set [a] adds a changed state object to. */
    fun interface Invalidations {
        fun a(value: Any?)
    }

    /** The continuation [z] hands back, resumed with Unit. */
    fun interface Waiter {
        fun resumeWith(value: Any?)
    }
}
