/*
 * Saves and reads tokens by string key, running each save and each uncached read on the IO
 * dispatcher. clearTokens saves null under three fixed keys.
 */
package app.auth.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenStore(val context: Context) {
    val dataStore by lazy { context.dataStore }

    val scope = Dispatchers.IO

    val cache = java.util.concurrent.ConcurrentHashMap<String, String>()

    suspend fun clearTokens() {
        this.saveToken("access_token", null)
        this.saveToken("refresh_token", null)
        this.saveToken("token_expires_at", null)
    }

    suspend fun saveToken(key: String, value: String?) {
        kotlinx.coroutines.withContext(this.scope, SaveTokenAction(this, key, value))
    }

    suspend fun getToken(key: String): String? {
        // A key missing from the map gives null here, which sends the lookup to the store.
        val c = this.cache.get(key)
        // The store read runs through GetTokenAction, and its result is cast to a nullable String.
        return c ?: (withContext(this.scope, GetTokenAction(this, key)) as String?)
    }
}
