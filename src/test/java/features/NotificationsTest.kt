package features

import app.notifications.state.NotificationsViewModel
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

    @Test fun notificationMarkedReadStaysRead() {
        load().apply { markRead(uiState.value.items.first().id) }
        // A fresh load reads the server's state, so this waits until the request has landed.
        idleUntil { load().uiState.value.items.first().isRead }
        assertTrue(load().uiState.value.items.drop(1).none { it.isRead })
    }
}
