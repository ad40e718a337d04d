package app.auth.storage

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Writes one token to the DataStore and the memory cache; a null value removes it. */
class SaveTokenAction(
    private val store: TokenStore,
    private val key: String,
    private val value: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefKey = stringPreferencesKey(key)
        store.dataStore.edit { if (value == null) it.remove(prefKey) else it[prefKey] = value }
        if (value == null) store.cache.remove(key) else store.cache[key] = value
    }
}

/** Reads one token from the DataStore and keeps it in the memory cache. */
class GetTokenAction(
    private val store: TokenStore,
    private val key: String,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        store.dataStore.data.first()[stringPreferencesKey(key)]?.also { store.cache[key] = it }
}
