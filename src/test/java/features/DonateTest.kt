package features

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DonateTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    /** The wallet holds nothing, so the gateway is the way to pay: its page opens and stays unpaid. */
    @Test @Config(qualifiers = "h2400dp")
    fun gatewayDonationLeadsToThePaymentPage() {
        val screen = Screen(stub.token)
        screen.tap("پروفایل")
        screen.tap("حمایت از ما")
        screen.tap("درگاه بانکی (سپال)")
        screen.type(0, "20000")
        screen.type(1, "Ali")
        screen.type(2, "موفق باشید")
        screen.tap("ثبت حمایت", last = true)
        screen.await("درگاه پرداخت")
    }
}
