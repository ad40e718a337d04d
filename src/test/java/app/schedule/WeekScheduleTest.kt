package app.schedule

import android.os.Looper
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import network.apiJson
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.create
import stubs.StubServer

/** The week schedule screen's programs, read from the stand-in server's schedule rows. */
@RunWith(RobolectricTestRunner::class)
class WeekScheduleTest {
    @After fun stop() { StubServer.stop() }

    @Test
    fun rowsBecomeProgramsOnTheirWeekday() {
        val retrofit = Retrofit.Builder().baseUrl(StubServer.start())
            .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType())).build()
        val vm = ScheduleViewModel(retrofit.create())
        val end = System.currentTimeMillis() + 20_000
        while (vm.uiState.value.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Saturday is day 0 and Wednesday day 4 (the screen's Saturday-first week).
        assertEquals(
            listOf(Triple("cloud-realm", 0, true), Triple("star-river", 4, false)),
            vm.uiState.value.map { Triple(it.slug, it.weekday, it.isNew) },
        )
        val first = vm.uiState.value.first()
        assertEquals(listOf(2, 2, "18:00"), listOf(first.seasonNumber, first.episodeNumber, first.time))
    }
}
