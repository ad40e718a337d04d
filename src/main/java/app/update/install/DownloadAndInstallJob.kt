/*
 * Installs the update held by an UpdateNeedsPermission state, running the blocking copy-and-commit
 * in InstallUpdateJob on Dispatchers.IO.
 */
package app.update.install

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadAndInstallJob(
    private val manager: UpdateInstaller,
    private val readyState: UpdateNeedsPermission,
) {
    suspend fun run() {
        val updateInfo = readyState.info
        withContext(Dispatchers.IO) {
            InstallUpdateJob(manager, updateInfo).run()
        }
    }
}
