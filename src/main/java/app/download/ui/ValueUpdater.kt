/*
 * Serves as a one-argument callback that writes a new value into two shared MutableStates, with
 * mode choosing how the input is cast and stored.
 */
package app.download.ui

import androidx.compose.runtime.MutableState

internal class ValueUpdater(
    val textState: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            // Modes 0 and 2 reset only on true; false leaves both states untouched.
            0 -> if (value as Boolean) { textState.value = ""; flagState.value = false }
            1 -> {
                // Keeps digits only, so "a1b2" stores "12".
                val raw = (value as String).filter { it.isDigit() }
                textState.value = raw
                flagState.value = 0
            }
            2 -> if (value as Boolean) { textState.value = ""; flagState.value = false }
            3 -> { textState.value = value as String; flagState.value = null }
            4 -> { textState.value = value as String; flagState.value = null }
            else -> { textState.value = "embedded:" + (value as Int); flagState.value = false }
        }
    }
}
