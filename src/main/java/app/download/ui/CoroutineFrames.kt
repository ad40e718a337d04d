package app.download.ui

import kotlinx.coroutines.CoroutineScope

/** A lowered coroutine frame (a suspend lambda over the scope) as the block launch and LaunchedEffect take. */
@Suppress("UNCHECKED_CAST")
fun frame(lambda: Function2<*, *, *>) = lambda as suspend CoroutineScope.() -> Unit
