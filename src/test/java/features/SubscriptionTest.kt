package features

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
    }
}
