package features

import app.notifications.state.NotificationsViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.valromex.donghova.features.notifications.data.NotificationsApi

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class NotificationsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    private fun load() = NotificationsViewModel(stub.api<NotificationsApi>()).also { vm -> idleUntil { !vm.uiState.value.loading } }

    /** From the profile tab: tapping a notification in the screen marks it read on the server, and only it. */
    @Test fun notificationMarkedReadStaysRead() {
        val screen = Screen(stub.token)
        screen.tap("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644")
        screen.tap("\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627")
        screen.click(screen.await("notification") { all -> all.firstOrNull { "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f" in screen.texts(it) } })
        // A fresh load reads the server's state, so this waits until the request has landed.
        idleUntil { load().uiState.value.items.first { it.title == "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f" }.isRead }
        assertTrue(load().uiState.value.items.filter { it.title != "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f" }.none { it.isRead })
    }
}
