package Z5

import kotlinx.coroutines.CoroutineScope

/**
 * CoroutineScope as the lowered coroutines cast their receiver to it in invoke. Launches never call
 * invoke: they build the coroutine through create, which takes the scope untyped.
 */
interface C_2 : CoroutineScope
