package app.home

import app.affiliate.ui.AffiliateScreen
import app.coins.ui.CoinsScreen
import app.favorites.ui.FavoritesScreen
import app.login.OtpLoginScreen
import app.login.RegistrationScreen
import app.login.ResetPasswordScreen
import androidx.compose.runtime.Composer
import q.m_2
import s2.L_2
import s2.l_2
import top.valromex.donghova.features.profile.presentation.EditProfileScreen
import top.valromex.donghova.features.profile.presentation.SessionsScreen

// routeIndex picks which destination this builder renders
class AuthRouteBuilder(
    private val navController: L_2,
    private val routeIndex: Int
): Function4<m_2, l_2, Composer, Int, Unit> {
    override fun invoke(composable: m_2, it: l_2, composer: Composer, trackChanges: Int) {
        // Indices 8, 9 and 10 open HomeScreen with 0, 1 and 2; any other unmatched index opens it
        // with 3.
        when(routeIndex){
            0 -> FavoritesScreen(navController)
            1 -> RegistrationScreen(navController)
            2 -> EditProfileScreen(navController)
            3 -> SessionsScreen(navController)
            4 -> AffiliateScreen(navController)
            5 -> CoinsScreen(navController)
            6 -> {
                // expiresIn is passed as a string; a missing or non-numeric value falls back to
                // 120. reset is true only for the exact string "1".
                ResetPasswordScreen(
                    navController,
                    it.b()?.getString("mobile") ?: "",
                    it.b()?.getString("expiresIn")?.toIntOrNull() ?: 120,
                    it.b()?.getString("reset") == "1"
                )
            }
            7 -> {
                // needsRegistration is true only for the exact lowercase string "true"; "1" or
                // "True" give false.
                OtpLoginScreen(
                    navController,
                    it.b()?.getString("mobile") ?: "",
                    it.b()?.getString("otp") ?: "",
                    it.b()?.getString("needsRegistration") == "true"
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
                HomeScreen(
                    navController,
                    3
                )
            }
        }
    }
}
