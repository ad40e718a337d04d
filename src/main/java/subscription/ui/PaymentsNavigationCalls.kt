@file:JvmName("PaymentsNavigation")

package subscription.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import Y.run

/** PaymentsScreen as a restart lambda (player.ui.ScreenRouter kind 8) reruns it, with the composer handed on. */
fun PaymentsScreen(navController: NavController, route: String, composer: Composer, changed: Int) =
    composer.run { PaymentsScreen(navController, route) }
