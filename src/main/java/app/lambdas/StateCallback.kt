package app.lambdas

import androidx.compose.runtime.State

/** A result callback that hands the result on to the latest callback in [state]. */
class StateCallback(val kind: Int, val state: State<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (state.value as (Any?) -> Any?).invoke(result)
    }
}
