package app.font

/** Called with the cause of a failure. */
typealias ErrorCallback = (Throwable) -> Unit
