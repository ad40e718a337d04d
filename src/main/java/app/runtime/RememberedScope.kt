package app.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a composition remembers, over the composer's context. */
class RememberedScope(override val coroutineContext: CoroutineContext) : CoroutineScope
