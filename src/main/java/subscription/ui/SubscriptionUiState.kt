package subscription.ui

import top.valromex.donghova.features.subscription.data.SubscriptionDto
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryItem

/**
 * UI state for the Subscription view (display/subscription fetch).
 */
data class SubscriptionUiState(
    val loading: Boolean,
    val subscription: SubscriptionDto?,
    val history: List<SubscriptionHistoryItem>,
    val isPrivileged: Boolean,
)
