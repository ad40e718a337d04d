package app.update.install

import java.io.File

/**
 * Deletes .part and .pre files and any package with version code 50 or below. Names that don't
 * match are kept.
 */
internal class CleanupOldUpdatesJob(private val manager: UpdateInstaller) {
    fun run() {
        val updateDir = File(manager.context.cacheDir, "updates")
        // listFiles() returns null when the directory is missing, so nothing happens. Failed
        // deletes are ignored.
        updateDir.listFiles()?.forEach { file ->
            val fileVersionCode = Regex("sampleapp-v(\\d+)\\.apk")
                .find(file.name)
                ?.groupValues
                ?.get(1)
                ?.toIntOrNull()
            // Removes partial downloads and packages not newer than the installed version 50;
            // other files are kept.
            if (file.name.endsWith(".part") || file.name.endsWith(".pre") || (fileVersionCode != null && fileVersionCode <= 50)) {
                file.delete()
            }
        }
    }
}
