/*
 * Builds view models on StubSession's APIs, waits with idleUntil for their asynchronous loads,
 * then asserts on uiState. The schedule case checks weekday filing of the rows. The subscription
 * case applies two discount codes, then runs two purchases through PurchasePlanCoroutine, editing
 * the view model's state between steps so that each wait and assertion reflects only the latest
 * step.
 */
package di3

import androidx.test.core.app.ApplicationProvider
import app.auth.storage.TokenStore
import app.schedule.ScheduleViewModel
import features.StubSession
import features.idleUntil
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.ui.PurchasePlanCoroutine
import subscription.ui.SubscriptionViewModel2
import subscription.ui.applyDiscountCode
import top.valromex.donghova.features.anime.data.AnimeApi
import top.valromex.donghova.features.subscription.data.SubscriptionApi

/** Rules the view models apply to what the stand-in server answers. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun scheduleRowsAreFiledUnderTheirWeekday() {
        val vm = ScheduleViewModel(stub.api<AnimeApi>())
        // Loading is asynchronous; the first non-empty list is the loaded schedule.
        idleUntil { vm.uiState.value.isNotEmpty() }
        // Saturday is day 0 and Wednesday day 4; each row keeps its anime and episode.
        val bySlug = vm.uiState.value.associateBy { it.slug }
        assertEquals(0, bySlug.getValue("cloud-realm").weekday)
        assertEquals(4, bySlug.getValue("star-river").weekday)
        assertEquals(2, bySlug.getValue("cloud-realm").episodeNumber)
        assertTrue(bySlug.getValue("cloud-realm").isNew)
    }

    @Test fun discountCodeThenCheckoutFreeOrPaid() {
        val tokens = TokenStore(ApplicationProvider.getApplicationContext())
        // The token is saved before the view model is built, so it is already in the store the
        // view model receives.
        runBlocking { tokens.saveToken("access_token", "signed-in") }
        val vm = SubscriptionViewModel2(stub.api<SubscriptionApi>(), tokens)
        idleUntil { !vm.uiState.value.loading }
        val plans = vm.uiState.value.plans
        assertEquals(listOf("plan-1m", "plan-3m"), plans.map { it.id }) // the server's sort_order

        // An unknown code gives no discount; a percentage code sets it.
        vm.state.update { it.copy(discountCode = "NOPE") }
        // applyDiscountCode reads the code from state; the wait needs both a message and
        // checkingCode back to false, since the check answers later.
        vm.applyDiscountCode()
        idleUntil { vm.uiState.value.message != null && !vm.uiState.value.checkingCode }
        assertEquals(0, vm.uiState.value.discountPercent)
        // The message is cleared with the new code so the next wait cannot pass on the previous
        // code's message.
        vm.state.update { it.copy(discountCode = "OFF20", message = null) }
        vm.applyDiscountCode()
        idleUntil { vm.uiState.value.message != null && !vm.uiState.value.checkingCode }
        assertEquals(20, vm.uiState.value.discountPercent)

        // 20% off still goes through the payment page.
        runBlocking { PurchasePlanCoroutine(vm, plans[1])() }
        // A 20% discount still leaves a price, so the purchase yields a payment URL and no free
        // success.
        assertNotNull(vm.uiState.value.paymentUrl)
        assertEquals(false, vm.uiState.value.freeCheckoutSuccess)

        // A code that makes the price zero checks out without payment.
        stub.addFullDiscountCode("FREE100")
        // The code is registered on the server first; discountPercent is set directly and
        // paymentUrl cleared so the null check below sees only this purchase's result.
        vm.state.update { it.copy(discountCode = "FREE100", discountPercent = 100, paymentUrl = null) }
        // plans[0] is plan-1m, the first in the server's order.
        runBlocking { PurchasePlanCoroutine(vm, plans[0])() }
        assertTrue(vm.uiState.value.freeCheckoutSuccess)
        assertEquals(null, vm.uiState.value.paymentUrl)
    }
}
