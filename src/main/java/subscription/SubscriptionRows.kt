package subscription

import androidx.compose.runtime.Composer
import top.valromex.donghova.features.subscription.data.PaymentRecordDto
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryItem
import Y.run

// A payment record and a past subscription as player.ui.ComposableAdapter's cases 3 and 4 restart
// them: they hand on to the payments page's row and the subscription page's history card.

fun PaymentRecordItem(payment: PaymentRecordDto, composer: Composer, changed: Int) =
    composer.run { subscription.ui.PaymentRecordItem(payment) }

fun SubscriptionHistoryCard(history: SubscriptionHistoryItem, composer: Composer, changed: Int) =
    composer.run { subscription.ui.SubscriptionHistoryCard(history) }
