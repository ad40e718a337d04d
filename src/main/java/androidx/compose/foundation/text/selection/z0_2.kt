package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the suspending [block] in the launched coroutine. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun z0_2(block: (Any?) -> Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    (block as suspend () -> Unit).invoke()
}
