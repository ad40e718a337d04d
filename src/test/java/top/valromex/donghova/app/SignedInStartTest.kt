package top.valromex.donghova.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.storage.TokenStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** A stored token: the splash opens home, whose bottom bar animates for as long as it shows. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    init {
        System.setProperty("donghova.api.base", stubs.StubServer.start())
    }

    @Test
    fun startWithATokenOpensHome() {
        runBlocking { TokenStore(ApplicationProvider.getApplicationContext<Context>()).saveToken("access_token", "signed-in") }
        // The bar's endless animation asks for a frame each frame: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 15_000
        while (texts(activity.window.decorView).none { it == "پروفایل" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf("خانه", "جستجو", "تماشا", "پروفایل")))
    }
}
