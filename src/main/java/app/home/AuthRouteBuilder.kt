/*
 * Renders one navigation destination from a fixed integer, mostly sign-in, account and home-tab
 * screens. The composable invoke switches on the index and reads string route arguments,
 * converting some of them to numbers or flags. Some screens get a view model from hiltViewModel,
 * the current composer and 0 passed in directly. Indices 8 to 10 and every other value show
 * HomeScreen with tab numbers 0 to 3. The four-argument invoke runs the composable invoke in the
 * Composer it is handed.
 */
package app.home

import affiliate.ui.AffiliateHomeScreen as AffiliateScreen
import app.coins.ui.CoinsScreen
import app.favorites.ui.FavoritesScreen
import app.login.OtpLoginScreen
import app.login.RegistrationScreen
import app.login.ResetPasswordScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import top.valromex.donghova.features.profile.presentation.profilePage
import top.valromex.donghova.features.profile.presentation.SessionsScreen

// routeIndex picks which destination this builder renders
class AuthRouteBuilder(
    private val navController: NavController,
    private val routeIndex: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The form NavHost calls (scope, entry, composer, changed): the compose compiler gives a class that
     * implements a composable function type no such method, so this one runs [invoke] in that composer.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // The casts throw ClassCastException if the caller's values are not these types. Only the
        // composer and the changed flags reach the lambda.
        val content: @Composable () -> Unit = { invoke(scope as AnimatedContentScope, entry as NavBackStackEntry) }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        return Unit
    }

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        when(routeIndex){
            0 -> FavoritesScreen(navController)
            1 -> RegistrationScreen(navController)
            // The view model, composer and changed value 0 are passed explicitly rather than
            // supplied by the call site.
            2 -> profilePage(navController, hiltViewModel(), currentComposer, 0)
            3 -> SessionsScreen(navController)
            // AffiliateScreen is the import alias of AffiliateHomeScreen.
            4 -> AffiliateScreen(navController)
            5 -> CoinsScreen(navController)
            6 -> {
                // A missing or non-numeric expiresIn becomes 120, so "abc" gives 120 and "60"
                // gives 60. reset is true only for the exact string "1", so "true" gives false.
                ResetPasswordScreen(
                    navController,
                    it.arguments?.getString("mobile") ?: "",
                    it.arguments?.getString("expiresIn")?.toIntOrNull() ?: 120,
                    it.arguments?.getString("reset") == "1",
                    hiltViewModel(), currentComposer, 0
                )
            }
            7 -> {
                // needsRegistration is true only for the exact string "true". A missing mobile or
                // otp becomes an empty string.
                OtpLoginScreen(
                    navController,
                    it.arguments?.getString("mobile") ?: "",
                    it.arguments?.getString("otp") ?: "",
                    it.arguments?.getString("needsRegistration") == "true"
                )
            }
            8 -> {
                HomeScreen(
                    navController, 0
                )
            }
            9 -> {
                HomeScreen(
                    navController,
                    1
                )
            }
            10 -> {
                HomeScreen(
                    navController,
                    2
                )
            }
            else -> {
                // Index 11 and every other value, negatives included, land here with tab 3.
                HomeScreen(
                    navController,
                    3
                )
            }
        }
    }
}
