package theme

import app.auth.storage.PreferencesRepository
import app.auth.storage.SetPreferenceAction
import app.auth.storage.dataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The theme choice: theme_mode in the preferences ("dark" until the user picks "light").
 * MainActivity collects darkTheme; the profile reads it as flow and switches it.
 */
@Singleton
class ThemeSettings @Inject constructor(private val preferences: PreferencesRepository) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Follows the stored choice while someone collects it; a new collector starts from the store. */
    val darkTheme: StateFlow<Boolean> =
        preferences.themeFlow.map { it != LIGHT }.stateIn(scope, SharingStarted.WhileSubscribed(), true)

    val flow: StateFlow<Boolean> get() = darkTheme

    suspend fun setDarkTheme(dark: Boolean) {
        preferences.context.dataStore.edit(SetPreferenceAction(preferences, if (dark) DARK else LIGHT))
    }

    private companion object {
        const val DARK = "dark"
        const val LIGHT = "light"
    }
}
