package features

import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.auth.data.EmailLoginBody
import top.valromex.donghova.features.profile.data.ProfileApi
import top.valromex.donghova.features.profile.presentation.FaqScreen
import top.valromex.donghova.features.profile.presentation.FaqViewModel
import top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel
import top.valromex.donghova.features.profile.presentation.SessionsScreen

/** The profile tab's pages (sessions, FAQ) as their routes draw them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun signingOutEveryOtherDeviceLeavesOnlyThisOne() {
        val auth = stub.api<AuthApi>()
        runBlocking { auth.emailLogin(EmailLoginBody(stub.email, "secret123")) }
        val vm = ProfileSessionsViewModel(auth)
        val screen = AppScreen { SessionsScreen(rememberNavController(), vm) }
        screen.await("این دستگاه")
        screen.click("خروج از همه")
        screen.until("one session") { runBlocking { auth.sessions().sessions.size } == 1 }
    }

    @Test fun theFaqListsTheQuestions() {
        val vm = FaqViewModel(stub.api<ProfileApi>())
        AppScreen { FaqScreen(rememberNavController(), vm) }.await("چطور اشتراک بخرم؟")
    }
}
