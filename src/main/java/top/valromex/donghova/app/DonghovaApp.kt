/*
 * On every start, compares the version code stored in "build_state" with 50. On a mismatch it
 * deletes the cache database and the image cache files, then records 50. Any exception is only
 * logged.
 */
package top.valromex.donghova.app

import android.app.Application
import android.util.Log
import dagger.hilt.android.HiltAndroidApp
import java.io.File

@HiltAndroidApp
class DonghovaApp : Hilt_DonghovaApp() {
  override fun onCreate() {
    runCatching {
      val prefs = getSharedPreferences("build_state", MODE_PRIVATE)
      val lastVersion = prefs.getInt("last_version_code", -1)
      val currentVersion = 50
      if (lastVersion != currentVersion) {
        val app = this@DonghovaApp
        app.deleteDatabase("donghova_cache.db")
        // Bottom-up order empties directories before deleting them. A file that cannot be deleted
        // is skipped, and the walk goes on.
        File(app.cacheDir, "image_cache").walkBottomUp().forEach {
          if (!it.delete() && it.exists()) return@forEach
        }
        prefs.edit().putInt("last_version_code", currentVersion).apply()
        Log.i("Donghova", "Cache cleared after update ($lastVersion -> $currentVersion)")
      }
    }.onFailure { Log.w("Donghova", "Cache purge failed", it) }
    super.onCreate()
    Log.i("Donghova", "App initialized")
  }
}
