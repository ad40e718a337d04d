/*
 * Composable list item that renders the subscription section from observed SubscriptionUiState.
 * While loading it shows a skeleton placeholder. Once loaded, it picks among active, expired,
 * admin and no-subscription content. The NavController is wrapped in a NavigationAction with a
 * fixed route number for each card that offers an action.
 */
package subscription.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.chat.ui.SkeletonLoader
import player.ui.NavigationAction
import androidx.navigation.NavController

class SubscriptionListItem(
    private val subscriptionState: State<SubscriptionUiState>,
    private val onAction: NavController,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // The early return keeps the subscription from being read while loading, so a stale value
        // never flashes under the skeleton.
        if (subscriptionState.value.loading) {
            Column {
                SkeletonLoader.SkeletonBox(1000f, 170f, null, RoundedCornerShape(20), currentComposer, 0, 4)
                SkeletonLoader.SkeletonList(null, 4, 0f, currentComposer, 0, 4)
            }
            return
        }

        val subscription = subscriptionState.value.subscription
        // Order matters here. An active subscription wins, and any other non-null subscription
        // counts as expired. The privileged flag is consulted only when there is no subscription
        // at all.
        when {
            subscription != null && subscription.activeNow -> {
                ActiveSubscriptionCard(
                    sub = subscription,
                    onAction = NavigationAction(
                        navController = onAction,
                        route = 20,
                    ),
                )
            }

            subscription != null -> {
                ExpiredSubscriptionContent(
                    onAction = NavigationAction(
                        navController = onAction,
                        route = 21,
                    ),
                )
            }

            subscriptionState.value.isPrivileged -> {
                AdminAccessNotice()
            }

            else -> {
                NoSubscriptionContent(
                    onAction = NavigationAction(
                        navController = onAction,
                        route = 22,
                    ),
                )
            }
        }
    }
}
