package network

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Carries "the session has ended" from the network layer to the screen that returns to sign-in. */
class LogoutBridge {
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val expiryEvent: SharedFlow<Unit> = events.asSharedFlow()

    /** The events, as the session ViewModel reads them. */
    val flow: LogoutBridge get() = this

    fun logout() {
        events.tryEmit(Unit)
    }
}
