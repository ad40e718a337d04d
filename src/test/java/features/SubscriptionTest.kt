package features

import app.persian.PersianDate
import java.util.Date
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test @Config(qualifiers = "h2400dp")
    fun aFullDiscountCodeChecksOutFreeAndTheSubscriptionShowsInTheHistory() {
        stub.addFullDiscountCode("FREE100")
        val screen = Screen(stub.token)
        screen.tap("پروفایل")
        screen.tap("اشتراک من")
        screen.tap("مشاهده پلن\u200cها")
        // The plans page is the first commit's showSubscriptionPlansScreen: its intro card and discount card.
        screen.await("پلن مناسب خودت رو انتخاب کن")
        screen.type(0, "FREE100")
        screen.tap("اعمال")
        screen.await("تخفیف ۱۰۰\u066a اعمال شد")
        screen.tap("خرید اشتراک")
        screen.await("تاریخچه اشتراک")
        screen.await("تمدید اشتراک")
        // The history card runs from today to a month (the plan's 30 days) on, as the app writes Persian dates.
        val day = { ms: Long -> PersianDate.formatDateTime(Date(ms)).substringBefore(" - ") }
        val now = System.currentTimeMillis()
        screen.await("the history card's dates") { all ->
            all.firstOrNull { screen.text(it).startsWith(day(now) + " - ") && day(now + 30 * 86_400_000L) + " - " in screen.text(it) }
        }
        // Back leaves the new page for the profile tab, not for the page from before the purchase; the tab reloads the plan.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.await("اشتراک فعال · ۲۹ روز مانده")
        check("اشتراک فعالی ندارید" !in screen.texts())
    }
}
