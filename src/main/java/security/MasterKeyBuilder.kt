package security

import android.content.Context

/** Builds the master key: its scheme (1 = AES256_GCM) or its own KeyGenParameterSpec. */
class MasterKeyBuilder(private val context: Context) {
    var keyGenSpec: Any? = null

    var keyScheme: Int = 0

    fun build(): MasterKey = MasterKey("_androidx_security_master_key_")
}
