/*
 * Requests a download link for episode e1 through AnimeApi, so ProfileApi.downloads holds one
 * entry, then opens the downloads screen from the profile, clears the history through the confirm
 * dialog and waits for the empty banner. It then queues a file in Robolectric's DownloadManager
 * and changes its shadow request's byte counts, expecting the screen's progress text to follow.
 * Finally the server's list must be empty, showing that the clear reached the server and not only
 * the screen.
 */
package features

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.valromex.donghova.features.anime.data.AnimeApi
import top.valromex.donghova.features.anime.data.DownloadLinkBody
import top.valromex.donghova.features.profile.data.ProfileApi

/**
 * The downloads route (DownloadsScreen drawing ProfileScreen2's list): the link history under its header,
 * cleared through the confirm dialog, which hides it on the stand-in server and leaves the empty banner.
 * DownloadPoller re-reads DownloadManager every 1.5 s, so a file queued meanwhile shows with its progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DownloadsTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test fun aDownloadShowsInTheHistoryAndClearingAllHidesItOnTheServer() {
        // The link request must succeed for the history to have an entry.
        assertTrue(runBlocking { stub.api<AnimeApi>().downloadLink("e1", DownloadLinkBody("")) }.isSuccessful)
        val api = stub.api<ProfileApi>()
        // single() fails unless exactly one entry exists; its anime title is what the screen must
        // show.
        val title = runBlocking { api.downloads().data }.single().animeTitle!!
        Screen(stub.token).run {
            tap("پروفایل"); tap("دانلودها")
            await("تاریخچه دریافت لینک"); await(title)
            tap("پاک کردن همه")
            await("کل تاریخچه\u200cی دریافت لینک پاک شود؟ فایل\u200cهای روی گوشی پاک نمی\u200cشوند.")
            tap("حذف", last = true)
            await("دانلودی ثبت نشده\nوقتی فایلی دانلود کنی اینجا نمایش داده می\u200cشه")
            val dm = ApplicationProvider.getApplicationContext<Context>().getSystemService(DownloadManager::class.java)!!
            val id = dm.enqueue(DownloadManager.Request(Uri.parse("http://localhost/e1.mp4")).setTitle("e1.mp4").setDestinationUri(Uri.parse("file:///sdcard/Download/e1.mp4")))
            // The shadow of the queued request, whose status and byte counts the test sets by
            // hand.
            val file = shadowOf(shadowOf(dm).getRequest(id))
            // 250 of 1000 bytes is 25%, shown in Persian digits; 750 later gives 75%.
            file.status = DownloadManager.STATUS_RUNNING; file.totalSize = 1000; file.bytesSoFar = 250
            await("در حال دانلود ۲۵٪")
            file.bytesSoFar = 750
            await("در حال دانلود ۷۵٪")
        }
        // Polls the server list until it is empty, since the hide may land after the banner shows.
        idleUntil { runBlocking { api.downloads().data }.isEmpty() }
    }
}
