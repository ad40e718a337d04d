/*
 * Checks that DonationsViewModel rejects invalid donations locally. It uses a proxy DonationsApi
 * that records each method name and then throws.
 */
package app.donate

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.valromex.donghova.features.donations.data.DonationsApi

@RunWith(RobolectricTestRunner::class)
class DonationRulesTest {
    /** Every server call is recorded and fails. */
    private val calls = mutableListOf<String>()
    /**
     * Every call fails with the message offline, including the view model's startup loads.
     */
    private val api = Proxy.newProxyInstance(DonationsApi::class.java.classLoader, arrayOf(DonationsApi::class.java)) { _, m, _ ->
        calls += m.name
        throw IllegalStateException("offline")
    } as DonationsApi

    @Test
    fun donationsBelowTheMinimumOrUnnamedNeverReachTheServer() = runBlocking {
        val vm = DonationsViewModel(api)
        shadowOf(Looper.getMainLooper()).idle()
        // Drops the calls made while the view model started, so only submits are counted.
        calls.clear()

        // 999 is one below the minimum of 1,000.
        vm.donateSubmit(999, "Sara", false, "", PaymentMethod.Gateway)
        assertEquals("حداقل مبلغ حمایت ۱٬۰۰۰ تومان است", vm.uiState.value.message)
        vm.donateSubmit(1000, " ", false, "", PaymentMethod.Gateway)
        assertEquals("نام خود را وارد کنید یا ناشناس بفرستید", vm.uiState.value.message)
        // The balance failed to load, so it is 0 and a wallet donation is refused.
        vm.donateSubmit(1000, "", true, "", PaymentMethod.Wallet)
        assertEquals("موجودی کیف پول کافی نیست", vm.uiState.value.message)
        // None of the three rejected submits reached the API.
        assertTrue(calls.isEmpty())

        vm.donateSubmit(1000, "Sara", false, "", PaymentMethod.Gateway)
        assertEquals(listOf("donate"), calls)
        // The thrown exception's message is shown as the state's message.
        assertEquals("offline", vm.uiState.value.message)
    }
}
