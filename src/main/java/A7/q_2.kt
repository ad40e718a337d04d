package A7

import androidx.compose.runtime.MutableState

/** A one-argument callback that keeps what it is given in [state] (kind 7: a layout's coordinates). */
class q_2(val kind: Int, val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
