/*
 * Checks that ThemeSettings.darkTheme follows the theme mode stored through PreferencesRepository,
 * and that setDarkTheme writes the mode back. The second test drives the whole app through Screen:
 * it opens the profile, taps the switch, waits for the activity's themeController to flip, and
 * checks that the opposite mode was stored.
 */
package theme

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.storage.PreferencesRepository
import app.auth.storage.SetPreferenceAction
import app.auth.storage.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import features.Screen
import features.StubSession

@RunWith(RobolectricTestRunner::class)
class ThemeSettingsTest {
    @Test
    fun darkThemeFollowsTheStoredThemeModeAndWritesIt() = runBlocking {
        val preferences = PreferencesRepository(ApplicationProvider.getApplicationContext<Context>())
        val settings = ThemeSettings(preferences)

        // Writes into the DataStore directly, without going through ThemeSettings, so darkTheme
        // must pick up a change made elsewhere.
        preferences.context.dataStore.edit(SetPreferenceAction(preferences, "light"))
        // first suspends until a false value arrives. withTimeout ends the test with a timeout
        // exception after 20 s instead of letting it hang.
        withTimeout(20_000) { settings.darkTheme.first { !it } }

        settings.setDarkTheme(true)
        // Read at once with no waiting, so the write must be complete by the time setDarkTheme
        // returns.
        assertEquals("dark", preferences.themeFlow.first())
        withTimeout(20_000) { settings.darkTheme.first { it } }
        // Makes runBlocking yield Unit, because JUnit only runs test methods that return void.
        Unit
    }

    @Test
    fun theProfileSwitchFlipsTheThemeAndStoresIt() {
        val stub = StubSession()
        val screen = Screen(stub.token)
        screen.tap("پروفایل")
        // The starting theme is recorded rather than assumed, so the test holds whichever mode it
        // begins in.
        val dark = screen.activity.themeController.darkTheme.value
        screen.tap("حالت تاریک")
        screen.until("the other theme") { screen.activity.themeController.darkTheme.value != dark }
        val preferences = PreferencesRepository(ApplicationProvider.getApplicationContext<Context>())
        // Whatever the starting mode was, the store must now hold the other one.
        assertEquals(if (dark) "light" else "dark", runBlocking { preferences.themeFlow.first() })
        stub.stop()
    }
}
