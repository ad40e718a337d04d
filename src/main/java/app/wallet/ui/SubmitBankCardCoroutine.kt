package app.wallet.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The withdraw of [amount] to [cardNumber] held by [holder], as a block that a scope launches. */
fun SubmitBankCardCoroutine(amount: Long, viewModel: WalletViewModel, cardNumber: String, holder: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.withdraw(amount, cardNumber, holder)
}
