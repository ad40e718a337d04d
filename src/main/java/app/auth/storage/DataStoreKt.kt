package app.auth.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Application-wide preferences store, created on first access. */
val Context.dataStore: DataStore<Preferences> by b2.b_2(b2.a_2.f, CoroutineScope(Dispatchers.IO + SupervisorJob()))
