package subscription.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/** The plans route: the first commit's showSubscriptionPlansScreen, which resolves its SubscriptionViewModel2. */
@Composable
fun showSubscriptionScreen(navController: NavController) = showSubscriptionPlansScreen(navController, null, currentComposer, 0)
