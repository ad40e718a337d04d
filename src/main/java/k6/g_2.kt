package k6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.home.ProfileLoader
import app.login.AuthViewModel
import app.update.ui.UpdateUiUtils
import app.watching.NavGraphLambda

object g_2 {
    /**
     * The app's navigation: every route registered by NavGraphLambda kind 3, starting at the splash.
     * A null [navController] makes one here. While it shows, an expired session sends the user to sign-in,
     * and the app update's state shows above whatever route is open.
     */
    @JvmStatic
    @Composable
    fun e(navController: NavHostController?) {
        val nav = navController ?: rememberNavController()
        val authViewModel: AuthViewModel = hiltViewModel()
        val context = LocalContext.current
        LaunchedEffect(nav) { ProfileLoader(authViewModel, nav, context).load() }
        NavHost(nav, startDestination = "splash") { NavGraphLambda(nav, 3).invoke(this) }
        UpdateUiUtils.UpdateStateDialog(hiltViewModel())
    }
}
