package app.wallet.ui

import Y.run
import androidx.compose.runtime.Composer
import top.valromex.donghova.features.wallet.data.TransactionDto

/** A transaction's row (TransactionItem) in the restart group that LambdaDispatcher2 kind 0 reruns. */
@Suppress("UNCHECKED_CAST")
fun TransactionContent(transaction: TransactionDto, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(1523409468)
    restart.run { TransactionItem(transaction) }
    restart.endRestartGroup()?.updateScope(LambdaDispatcher2(0, transaction) as (Composer, Int) -> Unit)
}
