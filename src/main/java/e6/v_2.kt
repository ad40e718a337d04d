package e6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object v_2 {
    /** The number of thread-context elements in [context] (kotlinx.coroutines' threadContextElements). */
    @JvmStatic
    fun b(context: CoroutineContext): Any =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
