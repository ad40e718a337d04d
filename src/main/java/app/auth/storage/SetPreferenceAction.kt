package app.auth.storage

import androidx.datastore.preferences.core.MutablePreferences

/** Stores [key] as the theme mode in the edited preferences. */
class SetPreferenceAction(
    val _boundReceiver: PreferencesRepository,
    val key: String,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        // Always writes under themeKey; [key] is the stored value, not a key name.
        prefs[_boundReceiver.themeKey] = key
    }
}
