package Z5

import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' CopyableThreadContextElement as foldCopies (J.G_2 kind 2) folds it: [M] is its
 * copy for a child coroutine, [W] its merge for one.
 */
interface s_2 : CoroutineContext.Element {
    fun M(): CoroutineContext

    fun W(): CoroutineContext
}
