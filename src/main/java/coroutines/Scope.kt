package coroutines

/** The coroutine scope a lowered block is launched in. */
typealias Scope = kotlinx.coroutines.CoroutineScope
