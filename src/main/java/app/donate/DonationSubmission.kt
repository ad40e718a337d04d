package app.donate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One donation as DonateLambda launches it in the view model's scope. */
class DonationSubmission(
    val amount: Long,
    val viewModel: DonationsViewModel,
    val name: String,
    val anonymous: Boolean,
    val method: PaymentMethod,
    val message: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.donateSubmit(amount, name, anonymous, message, method)
}
