package top.valromex.donghova.app

import features.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stored token: the splash opens home, whose bottom bar animates for as long as it shows. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    init {
        System.setProperty("donghova.api.base", stubs.StubServer.start())
    }

    @Test
    fun startWithATokenOpensHome() {
        val screen = Screen("signed-in")
        screen.await("پروفایل")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("خانه", "جستجو", "تماشا", "پروفایل")))
    }
}
