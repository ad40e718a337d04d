@file:JvmName("SubscriptionScreenComponents")

package subscription.ui

import androidx.compose.runtime.Composable
import app.theme.LocalThemeFlag
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryItem

/** One past subscription, as the lowered history list draws it. */
@Composable
fun SubscriptionHistoryCard(item: SubscriptionHistoryItem) = HistoryRow(item, LocalThemeFlag.current)
