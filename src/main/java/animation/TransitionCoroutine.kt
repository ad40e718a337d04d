package animation

import kotlinx.coroutines.CoroutineScope

/** The effect's coroutine: runs [transition]'s clock. */
class TransitionCoroutine(private val transition: TransitionNode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = transition.run()
}
