package app.lambdas

import androidx.compose.runtime.State

/** Reads the latest value of [state]. */
class StateLambda(val kind: Int, val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
