package features

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.valromex.donghova.features.anime.data.AnimeApi
import top.valromex.donghova.features.anime.data.DownloadLinkBody
import top.valromex.donghova.features.profile.data.ProfileApi
import top.valromex.donghova.features.profile.presentation.ProfileViewModel

/** The downloads route (DownloadsScreen over ProfileViewModel): its summary counts the history; against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DownloadsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun aDownloadShowsInTheHistoryAndRemovingItHidesItOnTheServer() {
        assertTrue(runBlocking { stub.api<AnimeApi>().downloadLink("e1", DownloadLinkBody("")) }.isSuccessful)
        val api = stub.api<ProfileApi>()
        val vm = ProfileViewModel(api)
        idleUntil { !vm.uiState.value.loading && vm.downloadHistory.value.isNotEmpty() }
        Screen(stub.token).run { tap("پروفایل"); tap("دانلودها"); await("۱ فایل دانلود شده") }
        val record = vm.downloadHistory.value.single()
        assertEquals("e1", record.episodeId)

        vm.deleteDownload(record)
        assertTrue(vm.downloadHistory.value.isEmpty())
        idleUntil { runBlocking { api.downloads().data }.isEmpty() }
    }
}
