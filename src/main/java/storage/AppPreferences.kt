package storage

import android.content.Context
import android.content.ContextWrapper

/** The context whose DataStore holds the app's settings (PreferencesRepository reads it). */
class AppPreferences(context: Context) : ContextWrapper(context)
