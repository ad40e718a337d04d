@file:JvmName("PaymentsScreenContent")

package subscription.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import Y.run

/** PaymentsContent as a restart lambda (player.ui.ScreenRouter kind 9) reruns it, with the composer handed on. */
fun PaymentsContent(navController: NavController, vm: PaymentsViewModel, composer: Composer, changed: Int) =
    composer.run { PaymentsContent(navController, vm) }
