package app.schedule

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import features.Screen
import kotlin.math.abs
import features.StubSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The week schedule screen's programs, read from the stand-in server's schedule rows, and the screen opened from home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class WeekScheduleTest {
    private val stub = StubSession()

    @After fun stop() = stub.stop()

    @Test
    fun rowsBecomeProgramsOnTheirWeekday() {
        val vm = ScheduleViewModel(stub.api())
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

        // The gold button's panel (AnimatedContentBody) opens the screen; the day header counts the chosen day's programs.
        val screen = Screen(stub.token)
        screen.await("برنامه پخش هفته")
        // The gold button: the lowest round tappable without a text, centred over the bar.
        val middle = screen.nodes().first().boundsInRoot.center.x
        screen.click(screen.nodes().filter {
            SemanticsActions.OnClick in it.config && screen.texts(it).isEmpty() && it.size.width == it.size.height &&
                abs(it.boundsInRoot.center.x - middle) < 2f
        }.maxBy { it.boundsInRoot.bottom })
        screen.tap("برنامه پخش")
        screen.await("۱ برنامه")
        // The chosen day's program card (today's day if it has one, else Saturday's).
        screen.until("program card") { screen.texts().any { it == "سرزمین ابرها" || it == "رود ستارگان" } }
    }
}
