/*
 * Exposes the stored theme and language as string flows, each built from the shared preferences
 * store's data, this repository and a mode number.
 */
package app.auth.storage

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferencesRepository(val context: Context) {

    /**
     * ThemeLanguageReader reads this key in mode 0, defaulting to "dark".
     */
    val themeKey = stringPreferencesKey("theme_mode")

    val languageKey = stringPreferencesKey("language")

    val themeFlow: kotlinx.coroutines.flow.Flow<String> =
        PreferenceFlow(this.context.dataStore.data, this, 0)

    val languageFlow: kotlinx.coroutines.flow.Flow<String> =
        PreferenceFlow(this.context.dataStore.data, this, 1)
}
