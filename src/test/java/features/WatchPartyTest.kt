/*
 * Connects ChatViewModel to room ROOM42 through a ChatClient on the session's signed client. It
 * then sends a padded message and waits for it to come back as a chat message without the spaces.
 */
package features

import androidx.test.core.app.ApplicationProvider
import app.auth.storage.TokenStore
import app.ui.status.WatchPartyUi
import chat.ChatViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.chat.data.ChatClient

@RunWith(RobolectricTestRunner::class)
class WatchPartyTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun messageSentInARoomComesBackToIt() {
        val vm = ChatViewModel(ChatClient(stub.client), TokenStore(ApplicationProvider.getApplicationContext()))
        vm.connect("ROOM42")
        idleUntil { (vm.state.value as WatchPartyUi).connected }
        // The wait below matches the trimmed text, so the surrounding spaces must be gone by the
        // time the message comes back.
        vm.send("  سلام  ")
        idleUntil { (vm.state.value as WatchPartyUi).messages.any { it.type == "chat" && it.text == "سلام" } }
    }
}
