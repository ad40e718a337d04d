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

@RunWith(RobolectricTestRunner::class)
class ThemeSettingsTest {
    @Test
    fun darkThemeFollowsTheStoredThemeModeAndWritesIt() = runBlocking {
        val preferences = PreferencesRepository(ApplicationProvider.getApplicationContext<Context>())
        val settings = ThemeSettings(preferences)

        preferences.context.dataStore.edit(SetPreferenceAction(preferences, "light"))
        withTimeout(20_000) { settings.darkTheme.first { !it } }

        settings.setDarkTheme(true)
        assertEquals("dark", preferences.themeFlow.first())
        withTimeout(20_000) { settings.darkTheme.first { it } }
        Unit
    }
}
