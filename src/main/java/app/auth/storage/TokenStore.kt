package app.auth.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenStore(val context: Context) {
    val dataStore by lazy { context.dataStore }

    /**
     * Despite its name, this is a dispatcher handed to withContext.
     */
    val scope = Dispatchers.IO

    val cache = java.util.concurrent.ConcurrentHashMap<String, String>()

    @E6.r_2
    companion object

    suspend fun saveTokens() {
        this.saveToken("access_token")
        this.saveToken("refresh_token")
        this.saveToken("token_expires_at")
    }

    suspend fun saveToken(key: String) {
        kotlinx.coroutines.withContext(this.scope, SaveTokenAction(this, key))
    }

    suspend fun getToken(key: String): String? {
        val c = this.cache.get(key)
        // A cache hit returns without switching to Dispatchers.IO; only a miss reads the store.
        return c ?: (withContext(this.scope, GetTokenAction(this, key)) as String?)
    }
}
