package app.compose.runtime

import androidx.compose.runtime.MutableIntState

/** Compose's MutableState under the name the lowered click actions read; the real state objects flow through it. */
interface MutableState<T> : androidx.compose.runtime.MutableState<T>

/** An int-holding MutableState, the state the login's resend action counts its seconds down in. */
interface StateRef : MutableState<Int>, MutableIntState
