/*
 * Produces a coroutine body that waits delayUnits × 34 ms (3 gives 102 ms), then sets flag true.
 */
package app.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun DelayedSetter(delayUnits: Int, flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    delay(delayUnits * 34L)
    flag.value = true
}
