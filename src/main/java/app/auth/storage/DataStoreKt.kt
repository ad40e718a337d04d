package app.auth.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Application-wide preferences store, created on first access. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("donghova_settings", scope = CoroutineScope(Dispatchers.IO + SupervisorJob()))
