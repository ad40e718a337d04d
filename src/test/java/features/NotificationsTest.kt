package features

import androidx.activity.compose.setContent
import androidx.navigation.NavController
import app.notifications.state.NotificationsViewModel
import app.notifications.state.notificationsScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.notifications.data.NotificationsApi

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    private fun load() = NotificationsViewModel(stub.api<NotificationsApi>()).also { vm -> idleUntil { !vm.uiState.value.loading } }

    /** Tapping a notification in the screen marks it read on the server, and only it. */
    @Test fun notificationMarkedReadStaysRead() {
        val screen = Screen()
        screen.activity.setContent { notificationsScreen(NavController(screen.activity), NotificationsViewModel(stub.api<NotificationsApi>())) }
        screen.click(screen.await("notification") { all -> all.firstOrNull { "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f" in screen.texts(it) } })
        // A fresh load reads the server's state, so this waits until the request has landed.
        idleUntil { load().uiState.value.items.first { it.title == "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f" }.isRead }
        assertTrue(load().uiState.value.items.filter { it.title != "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f" }.none { it.isRead })
    }
}
