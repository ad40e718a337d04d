package suspending

/** A block run in a coroutine. */
typealias SuspendBlock = suspend () -> Unit
