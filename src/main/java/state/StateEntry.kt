/*
 * Declares a stable Modifier element that pairs a StateKey with a covariant value.
 */
package state

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
interface StateEntry<out T> : Modifier.Element {
    val key: StateKey
    val value: T
}
