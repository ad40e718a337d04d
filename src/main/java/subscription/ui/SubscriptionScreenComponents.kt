@file:JvmName("SubscriptionScreenComponents")

package subscription.ui

import Y.run
import androidx.navigation.NavController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.theme.LocalThemeFlag
import top.valromex.donghova.features.subscription.data.SubscriptionHistoryItem

/** One past subscription, as the lowered history list draws it. */
@Composable
fun SubscriptionHistoryCard(item: SubscriptionHistoryItem) = HistoryRow(item, LocalThemeFlag.current)

/** SubscriptionScreen as a restart lambda (player.ui.ScreenRouter kind 11) reruns it, with the composer handed on. */
fun SubscriptionScreen(navController: NavController, vm: SubscriptionViewModel, composer: Composer, changed: Int) =
    composer.run { SubscriptionScreen(navController, vm) }
