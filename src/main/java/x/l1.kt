package x

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The semantics scroll of [node] by ([x], [y]), as a block its scope launches. */
@Suppress("UNUSED_PARAMETER")
fun l1(node: m1_2, x: Float, y: Float, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = { node.scrollBy(x, y) }
