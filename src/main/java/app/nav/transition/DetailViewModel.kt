package app.nav.transition

import androidx.lifecycle.ViewModel
import app.state.StateHolder
import java.lang.ref.WeakReference
import java.util.UUID

/** A back stack entry's key [state] in the [holder] that keeps its saved state. */
class DetailViewModel : ViewModel() {
    val state: Any = UUID.randomUUID()
    var holder: WeakReference<StateHolder>? = null
}
