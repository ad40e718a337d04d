package features

import app.requests.ui.RequestsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.requests.data.RequestsApi

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    private fun load() = RequestsViewModel(stub.api<RequestsApi>()).also { vm -> idleUntil { !vm.uiState.value.loading } }

    @Test fun requestIsVoted() {
        val vm = load()
        val target = vm.uiState.value.items.first()
        vm.voteRequest(target.id)
        // A fresh load reads the server's count, so this waits until the vote has landed.
        idleUntil { load().uiState.value.items.first { it.id == target.id }.userVoted }
        val after = load().uiState.value.items.first { it.id == target.id }
        assertEquals(target.voteCount + 1, after.voteCount)
        assertTrue(vm.uiState.value.items.first { it.id == target.id }.userVoted)
    }
}
