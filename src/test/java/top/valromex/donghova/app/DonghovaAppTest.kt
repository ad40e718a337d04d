/*
 * Checks that DonghovaApp.onCreate clears the cache database and the image_cache folder only when
 * the version code stored in build_state is below the current one (50 here). It also checks that
 * onCreate then stores the current code.
 */
package top.valromex.donghova.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DonghovaAppTest {
  private val app = ApplicationProvider.getApplicationContext<DonghovaApp>()
  /**
   * This is the same preferences file that the app's onCreate reads and writes.
   */
  private val prefs = app.getSharedPreferences("build_state", Context.MODE_PRIVATE)

  /**
   * Creates an empty database file and a nested image file, so both paths exist before onCreate
   * runs.
   */
  private fun leaveCaches(): Pair<File, File> {
    app.openOrCreateDatabase("donghova_cache.db", Context.MODE_PRIVATE, null).close()
    val image = File(app.cacheDir, "image_cache/a/poster.png").apply { parentFile!!.mkdirs(); writeText("x") }
    return app.getDatabasePath("donghova_cache.db") to image
  }

  @Test
  fun firstLaunchAfterAnUpdatePurgesTheCachesOnce() {
    // The manifest's application has already run its first launch.
    assertEquals(50, prefs.getInt("last_version_code", -1))

    val (db, image) = leaveCaches()
    // With 50 already stored, this launch counts as a plain relaunch and must leave both files in
    // place.
    app.onCreate()
    assertTrue(db.exists())
    assertTrue(image.exists())

    // commit writes synchronously, so the onCreate below reads 49.
    prefs.edit().putInt("last_version_code", 49).commit()
    app.onCreate()
    assertFalse(db.exists())
    // The whole image_cache folder is removed, not only the file inside it.
    assertFalse(File(app.cacheDir, "image_cache").exists())
    // The code is rewritten to 50, so the next onCreate keeps the caches again.
    assertEquals(50, prefs.getInt("last_version_code", -1))
  }
}
