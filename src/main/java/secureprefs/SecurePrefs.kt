package secureprefs

import android.content.Context
import android.content.SharedPreferences
import security.MasterKey

/** Encrypted shared preferences. */
object SecurePrefs {
    /** androidx.security:security-crypto is not in the build, so this always throws and callers use plain preferences. */
    @JvmStatic
    fun create(context: Context, masterKey: MasterKey): SharedPreferences =
        throw UnsupportedOperationException("Encrypted preferences need androidx.security:security-crypto")
}
