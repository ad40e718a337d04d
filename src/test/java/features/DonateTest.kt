/*
 * Drives the donate page signed in as StubSession's user after setting that user's wallet in the
 * stub store to 30,000. Paying 20,000 from the wallet must leave 10,000 shown and list the donor;
 * the bank gateway option then fills its own form and waits for the payment page text.
 */
package features

import app.persian.PersianNumbers.formatPersianNumber
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DonateTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    /** The wallet's 30,000 pays a 20,000 donation at once (the donor is listed); then the gateway's page opens and stays unpaid. */
    @Test @Config(qualifiers = "h2400dp")
    fun walletPaysADonationThenTheGatewayLeadsToThePaymentPage() {
        stubs.StubServer.store!!.users.single { it.email == stub.email }.wallet = 30_000
        val screen = Screen(stub.token)
        screen.tap("پروفایل")
        screen.tap("حمایت از ما")
        // The balance is drawn as formatPersianNumber's text followed by the currency letter.
        screen.await("${formatPersianNumber(30_000L)} ت")
        screen.tap("کیف پول", last = true)
        screen.type(0, "20000")
        screen.type(1, "Ali")
        screen.tap("پرداخت از کیف پول")
        // 30,000 less the 20,000 donation leaves 10,000.
        screen.await("${formatPersianNumber(10_000L)} ت")
        screen.await("Ali")
        screen.tap("درگاه بانکی (سپال)")
        // Waits for two nodes carrying the gateway's submit text; the tap below picks the last.
        screen.awaitAll("the gateway's button", 2) { "ثبت حمایت" in screen.texts(it) }
        screen.type(0, "20000")
        screen.type(1, "Ali")
        screen.type(2, "موفق باشید")
        screen.tap("ثبت حمایت", last = true)
        screen.await("درگاه پرداخت")
    }
}
