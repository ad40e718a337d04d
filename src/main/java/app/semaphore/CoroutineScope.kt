package app.semaphore

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
