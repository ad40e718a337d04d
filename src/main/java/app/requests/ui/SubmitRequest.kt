package app.requests.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A new request ([content], [title], [details]) sent through [viewModel], as a block that a scope launches. */
fun SubmitRequest(content: String, viewModel: RequestsViewModel, title: String, details: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.submit(content, title, details)
}
