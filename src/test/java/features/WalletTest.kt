/*
 * Checks the wallet's refusals. In WalletViewModel, a withdrawal below the minimum is rejected
 * with a message and leaves no transaction. In MainActivity, a deposit only opens the payment
 * gateway, and a withdrawal above the empty balance ends in an error toast. WalletApi is then read
 * back to confirm that the server recorded nothing.
 */
package features

import app.wallet.ui.WalletViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import top.valromex.donghova.features.wallet.data.WalletApi

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val stub = StubSession()
    /**
     * Each test starts from a view model that has finished its first load, so later state changes
     * come only from the calls under test.
     */
    private val vm = WalletViewModel(stub.api<WalletApi>()).also { vm -> idleUntil { !vm.uiState.value.loading } }

    @After fun stop() = stub.stop()

    @Test fun withdrawalUnderTheMinimumIsRefusedBeforeAnyRequest() {
        // 5,000 is below the 10,000 minimum that the expected message states.
        vm.withdraw(5_000, "6037991234567890", "Ali")
        idleUntil { vm.uiState.value.message != null }
        assertEquals("حداقل مبلغ برداشت ۱۰٬۰۰۰ تومان است", vm.uiState.value.message)
        assertTrue(vm.uiState.value.transactions.isEmpty())
    }

    @Test @Config(qualifiers = "h2400dp")
    fun depositOpensTheUnpaidGatewayAndWithdrawalAboveTheBalanceIsRefused() {
        val screen = Screen(stub.token)
        screen.tap("پروفایل")
        screen.tap("کیف پول")
        screen.tap("شارژ")
        // The amount is matched through the app's own Persian number formatting, so the test
        // follows however the screen writes 50000.
        screen.tap(app.persian.PersianNumbers.formatPersianNumber(50000L))
        screen.tap("شارژ", last = true)
        screen.await("درگاه پرداخت")
        // The gateway opened but nothing was paid, so the balance is still 0.
        assertEquals(0L, runBlocking { stub.api<WalletApi>().balance() }.data!!.balance)

        screen.activity.onBackPressedDispatcher.onBackPressed()
        var steps = 0
        // 60 steps of 16 ms let about a second of clock pass while the way back settles.
        screen.until("the wallet") { ++steps > 60 }
        screen.tap("برداشت")
        screen.type(0, "20000")
        screen.type(1, "6037991234567890")
        screen.type(2, "Tour Owner")
        screen.tap("ثبت درخواست برداشت")
        screen.until("toast") { ShadowToast.getTextOfLatestToast() == "خطا در ثبت درخواست برداشت" }
        // An empty list shows that the refused withdrawal left no transaction on the server.
        assertTrue(runBlocking { stub.api<WalletApi>().transactions() }.data.isEmpty())
    }
}
