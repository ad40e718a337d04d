/*
 * Drives PlayerViewModel against a StubSession's API and waits on its state flow with idleUntil,
 * since loads and writes land asynchronously. The first test loads episode e1 and checks the
 * episode list, the files, the primary URL and the subtitle. It then saves progress, waits until
 * the server's watch history lists e1, and reloads through retry, expecting the saved seconds back
 * as the resume point. The second test spends credit through consumeCredit until it is refused,
 * dismisses the notice, and moves on to e2, which must come out locked.
 */
package player.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import features.StubSession
import features.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.player.data.PlayerApi

/** The player's ViewModel against the stand-in server (a new account holds 180 s of viewing credit). */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val session = StubSession()
    /**
     * JUnit builds a new instance for every test method, so each test gets its own session and
     * ViewModel.
     */
    private val vm = PlayerViewModel(session.api(), context)

    @After fun stop() = session.stop()

    @Test
    fun episodePlaysWithSubtitlesAndResumesWhereItWasLeft() {
        vm.loadEpisode(0, "e1")
        // Waits on all three conditions so that the assertions below read a state in which each
        // one has been filled in.
        idleUntil { !vm.state.value.loading && vm.state.value.subtitleCues.isNotEmpty() && vm.state.value.creditBadge != null }
        val state = vm.state.value
        assertEquals("e1", state.currentEpisode!!.id)
        assertEquals(listOf("e1", "e2"), state.episodes.map { it.id })
        assertEquals(2, state.videoFiles.size)
        // first throws if no file is marked primary, so the catalogue must hold one for e1.
        assertEquals(state.videoFiles.first { it.isPrimary }.fileUrl, state.selectedVideoUrl)
        assertEquals("sub-e1", state.activeSubtitleId)

        // The 100 passed here is the value that the reload at the end must report as
        // resumeSeconds.
        vm.saveProgress(100, 1200, false)
        val api = session.api<PlayerApi>()
        // Reads the server directly, because saveProgress gives no signal when its write lands.
        // runBlocking is needed because the API call suspends inside idleUntil's plain lambda.
        idleUntil { runBlocking { api.watchHistoryEpisodeIds("cloud-realm") }.watched.any { it.episodeId == "e1" } }
        vm.retry("e1", 0)
        // This passes only if the reload reads the stored progress back from the server.
        idleUntil { !vm.state.value.loading && vm.state.value.resumeSeconds == 100 }
    }

    @Test
    fun creditRunsOutAndPaidEpisodesLock() {
        vm.loadEpisode(0, "e1")
        idleUntil { !vm.state.value.loading && vm.state.value.creditBadge != null }
        // Each call takes a minute of the three and updates the badge; the fourth is refused with 402.
        for (left in 2 downTo 0) {
            vm.consumeCredit()
            // The loop expects the badge to count down through 2, 1 and 0, each followed by the
            // same fixed suffix.
            idleUntil { vm.state.value.creditBadge == "$left \u062f\u0642\u06cc\u0642\u0647" }
        }
        vm.consumeCredit()
        idleUntil { vm.state.value.creditExhausted }
        vm.dismissCreditExhausted()
        // This is checked at once, without idleUntil, so dismissing must clear the flag
        // synchronously.
        assertTrue(!vm.state.value.creditExhausted)

        vm.playNext()
        idleUntil { !vm.state.value.loading && vm.state.value.currentEpisode?.id == "e2" }
        // After the credit is spent, e2 loads with locked set while its title is still filled in.
        assertTrue(vm.state.value.locked)
        assertNotNull(vm.state.value.animeTitle)
    }
}
