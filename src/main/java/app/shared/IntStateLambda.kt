package app.shared

import androidx.compose.runtime.MutableIntState

/** A picked index written into [state] (the schedule's selected day). */
class IntStateLambda(private val state: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.intValue = index
    }
}
