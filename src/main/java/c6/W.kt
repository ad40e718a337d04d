package c6

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow as the lowered code reads it: [a] is compareAndSet. */
interface W<T> : MutableStateFlow<T> {
    fun a(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

/** A [W] holding [value] first, over a MutableStateFlow. */
fun <T> W(value: T): W<T> = StateFlowW(MutableStateFlow(value))

private class StateFlowW<T>(flow: MutableStateFlow<T>) : W<T>, MutableStateFlow<T> by flow
