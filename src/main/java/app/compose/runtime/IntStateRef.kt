package app.compose.runtime

import androidx.compose.runtime.MutableIntState

/** A Compose int state as the [StateRef] that the lowered click actions (ToggleOrResetAction) count in. */
class IntStateRef(state: MutableIntState) : StateRef, MutableIntState by state
