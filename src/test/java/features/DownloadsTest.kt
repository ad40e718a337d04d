package features

import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.valromex.donghova.features.anime.data.AnimeApi
import top.valromex.donghova.features.anime.data.DownloadLinkBody
import top.valromex.donghova.features.profile.data.ProfileApi
import top.valromex.donghova.features.profile.presentation.DownloadsScreen
import top.valromex.donghova.features.profile.presentation.ProfileViewModel

/** The downloads route (DownloadsScreen over ProfileViewModel): its summary counts the history; against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun aDownloadShowsInTheHistoryAndRemovingItHidesItOnTheServer() {
        assertTrue(runBlocking { stub.api<AnimeApi>().downloadLink("e1", DownloadLinkBody("")) }.isSuccessful)
        val api = stub.api<ProfileApi>()
        val vm = ProfileViewModel(api)
        AppScreen { DownloadsScreen(rememberNavController(), vm) }.await("۱ فایل دانلود شده")
        val record = vm.downloadHistory.value.single()
        assertEquals("e1", record.episodeId)

        vm.deleteDownload(record)
        assertTrue(vm.downloadHistory.value.isEmpty())
        idleUntil { runBlocking { api.downloads().data }.isEmpty() }
    }
}
