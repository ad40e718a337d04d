/*
 * Reads CoinsViewModel's loaded state through loaded(), then, signed in on screen, copies the
 * referral code by tapping it and reads it back from the clipboard. A new user is registered in
 * the stub store with the copied code, and a fresh load must show that friend, a balance of 50, a
 * matching latest transaction and some tiers. The same friend must then appear on both the coins
 * page and the earnings page.
 */
package features

import app.coins.ui.CoinsViewModel
import app.coins.ui.balance
import app.coins.ui.tiers
import app.coins.ui.transactions
import app.coins.ui.users
import android.content.ClipboardManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.valromex.donghova.features.coins.data.CoinsApi

@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    /**
     * A new view model on each call, so the state after the signup is read again rather than kept
     * from the first load.
     */
    private fun loaded() = CoinsViewModel(stub.api<CoinsApi>()).also { vm -> idleUntil { !vm.uiState.value.isLoading } }.uiState.value

    @Test @Config(qualifiers = "h2400dp")
    fun aFriendSignedUpWithMyCopiedCodeShowsOnTheCoinsAndEarningsScreens() {
        val code = loaded().referralCode!!
        val screen = Screen(stub.token)
        screen.tap("پروفایل")
        screen.tap("سکه\u200cها و معرفی")
        screen.tap(code)
        val copied = screen.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(code, copied)
        // Registering with the clipboard text, not the loaded code, ties the referral to what the
        // tap copied.
        stubs.StubServer.store!!.newUser(null, "friend@mail.example", "Friend", "secret123", copied)
        val state = loaded()
        assertEquals(listOf("Friend"), state.users.map { it.displayName })
        // The referral credits 50, and that credit is the first transaction, with 50 as its
        // balance after.
        assertEquals(50L, state.balance!!.balance)
        assertEquals(50L, state.transactions.first().balanceAfter)
        assertTrue(state.tiers.isNotEmpty())

        // The coins page lists the friend among the referred users, and the earnings page counts them.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // Waits 60 polls for the back navigation to settle before tapping on the profile again.
        var steps = 0
        screen.until("the profile") { ++steps > 60 }
        screen.tap("سکه\u200cها و معرفی")
        screen.await("Friend")
        screen.activity.onBackPressedDispatcher.onBackPressed()
        steps = 0
        screen.until("the profile") { ++steps > 60 }
        screen.tap("کسب درآمد")
        screen.await("کاربران دعوت\u200cشده")
        screen.await("Friend")
    }
}
