package features

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.auth.data.EmailLoginBody

/** The profile tab's pages (sessions, FAQ, contact) reached from the tab in MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ProfilePagesTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun signingOutEveryOtherDeviceLeavesOnlyThisOneTheFaqListsTheQuestionsAboutTheFeaturesContactTheSupportLinksAndTheBlogItsPosts() {
        val auth = stub.api<AuthApi>()
        runBlocking { auth.emailLogin(EmailLoginBody(stub.email, "secret123")) }
        val screen = Screen(stub.token)
        screen.tap("پروفایل")
        screen.tap("نشست\u200cهای فعال")
        screen.await("این دستگاه")
        // The quota card heads the list once it has loaded.
        screen.await("استفاده از سهمیه")
        screen.tap("خروج از همه")
        screen.until("one session") { runBlocking { auth.sessions().sessions.size } == 1 }

        screen.activity.onBackPressedDispatcher.onBackPressed()
        // The tab takes taps again once the way back has settled (a second of clock).
        var steps = 0
        screen.until("the tab") { ++steps > 60 }
        screen.tap("سوالات متداول")
        screen.await("چطور اشتراک بخرم؟")

        screen.activity.onBackPressedDispatcher.onBackPressed()
        steps = 0
        screen.until("the tab") { ++steps > 60 }
        screen.tap("تماس با ما")
        screen.await("تلگرام پشتیبانی")

        // The blog's list draws each post through PagedItemContent, whose card opens the post.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        steps = 0
        screen.until("the tab") { ++steps > 60 }
        screen.tap("بلاگ")
        screen.tap("خوش آمدید")
        // The body shows as plain text: the whole line matches only with the server's HTML tags out.
        screen.await("به دونگهوا خوش آمدید.")
    }
}
