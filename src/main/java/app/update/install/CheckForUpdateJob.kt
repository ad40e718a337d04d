/*
 * Asks the update API for a build newer than the fixed installed version 50 and moves the shared
 * installer state. A valid offer sets UpdateAvailable and starts the automatic download, unless
 * that version was postponed less than a day ago. A missing offer returns UpdateAvailable to
 * IdleState, and runCatching swallows every failure.
 */
package app.update.install

internal class CheckForUpdateJob(
    private val manager: UpdateInstaller,
    private val now: Long,
) {
    suspend fun run() {
        runCatching {
            val info = manager.api.check("android", 50, now, "no-cache")?.data
            // last_check is saved even when the response has no data, but not when check throws.
            manager.prefs.edit().putLong("last_check", now).apply()
            val state = manager.mutableState
            if (info?.updateAvailable == true && info.versionCode > 50 && !info.apkUrl.isBlank()) {
                val postponedCode = manager.prefs.getInt("postponed_code", 0)
                val postponedAt = manager.prefs.getLong("postponed_at", 0)
                // A postponed version is offered again after one day, or at once when forced.
                val canShow = postponedCode != info.versionCode || now - postponedAt >= 86_400_000L || info.force
                if (canShow && (state.value is IdleState || state.value is UpdateAvailable)) {
                    state.value = UpdateAvailable(info)
                    manager.startAutoDownload(info)
                }
            } else if (state.value is UpdateAvailable) {
                state.value = IdleState
            }
        }
    }
}
