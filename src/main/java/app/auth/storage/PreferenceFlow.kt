package app.auth.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored theme (mode 0) or language (other modes) of each preferences snapshot. */
class PreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val repository: PreferencesRepository,
    private val mode: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(ThemeLanguageReader(collector, repository, mode))
}
