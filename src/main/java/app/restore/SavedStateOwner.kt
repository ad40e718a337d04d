/*
 * Describes a lifecycle owner that also exposes a StateRegistry for saved state.
 */
package app.restore

import androidx.lifecycle.LifecycleOwner
import host.StateRegistry

interface SavedStateOwner : LifecycleOwner {
    val savedStateRegistry: StateRegistry
}
