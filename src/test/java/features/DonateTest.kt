package features

import app.donate.DonationsViewModel
import app.donate.PaymentMethod
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.donations.data.DonationsApi

@RunWith(RobolectricTestRunner::class)
class DonateTest {
    private val stub = StubSession()
    private val vm = DonationsViewModel(stub.api<DonationsApi>()).also { vm -> idleUntil { !vm.uiState.value.loading } }

    @After fun stop() = stub.stop()

    @Test fun gatewayDonationLeadsToThePaymentPage() {
        vm.submit("20000", "Ali", "موفق باشید", false, PaymentMethod.Gateway)
        idleUntil { vm.uiState.value.navigateTo != null || vm.uiState.value.message != null }
        assertTrue(vm.uiState.value.navigateTo!!.startsWith("payment-webview/http"))
    }
}
