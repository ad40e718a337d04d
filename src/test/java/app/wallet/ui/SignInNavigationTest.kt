package app.wallet.ui

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where the sign-in screens' actions lead (NavigationAction over DispatchFunction's navigation kinds). */
@RunWith(RobolectricTestRunner::class)
class SignInNavigationTest {
    private fun nav() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") {
            composable("home") {}
            composable("auth/login") {}
            composable("auth/register") {}
        }
    }

    private fun NavHostController.routes() = currentBackStack.value.mapNotNull { it.destination.route }

    @Test
    fun signingInOrRegisteringGoesHomeAndBackNoLongerReachesTheSignInScreens() {
        for (code in listOf(6, 7, 11, 15)) {
            val nav = nav()
            NavigationAction(nav, 2).invoke()
            NavigationAction(nav, 8).invoke()
            assertEquals(listOf("home", "auth/login", "auth/register"), nav.routes())
            NavigationAction(nav, code).invoke()
            assertEquals("code $code", listOf("home", "home"), nav.routes())
        }
    }

    @Test
    fun unknownCodesGoBack() {
        val nav = nav()
        NavigationAction(nav, 2).invoke()
        NavigationAction(nav, -1).invoke()
        assertEquals(listOf("home"), nav.routes())
    }
}
