package app.wallet.ui

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import features.Screen
import features.StubSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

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

    /** Through MainActivity: the mobile and its password sign in, and back then no longer reaches the sign-in screen. */
    @Test
    fun signingInByPasswordGoesHomeAndBackNoLongerReachesTheSignInScreen() {
        val stub = StubSession()
        val phone = "09121234567"
        StubServer.store!!.let { synchronized(it) { it.newUser(phone, null, "Reza", "secret123", null) } }
        val screen = Screen()
        screen.type(0, phone)
        screen.type(1, "secret123")
        var steps = 0
        screen.until("the typed fields drawn") { ++steps > 5 }
        screen.tap("ورود")
        screen.await("پروفایل")
        // With the sign-in screen gone from the back stack, back leaves the app.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.activity.isFinishing)
        stub.stop()
    }

    @Test
    fun unknownCodesGoBack() {
        val nav = nav()
        NavigationAction(nav, 2).invoke()
        NavigationAction(nav, -1).invoke()
        assertEquals(listOf("home"), nav.routes())
    }
}
