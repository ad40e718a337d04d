package app.auth.storage

import androidx.datastore.preferences.core.Preferences

/** Forwards the stored theme (mode 0) or language (any other mode), with its default. */
class ThemeLanguageReader(
    val _boundUpstream: kotlinx.coroutines.flow.FlowCollector<String>,
    val _boundReceiver: PreferencesRepository,
    val _boundMode: Int,
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Mode 0 reads the theme, any other mode the language; a missing entry emits its default,
        // never null.
        when(_boundMode) {
            0 -> _boundUpstream.emit(value[_boundReceiver.themeKey] ?: "dark")
            else -> _boundUpstream.emit(value[_boundReceiver.languageKey] ?: "fa")
        }
    }
}
