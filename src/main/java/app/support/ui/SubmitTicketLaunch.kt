package app.support.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A new ticket to [departmentId], as a block that a scope launches. */
fun SubmitTicketCoroutine(subject: String, content: String, viewModel: SupportViewModel, departmentId: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    SubmitTicketCoroutine(viewModel, departmentId)(subject, content)
}
