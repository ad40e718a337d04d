/*
 * Passes an already downloaded update package from the cache updates directory to the platform
 * PackageInstaller as a full-install session for this app. If the file is missing, the state
 * becomes UpdateFailed at once. Otherwise the file is streamed into the session and synced, then
 * committed with a broadcast to InstallResultReceiver, which receives the outcome. The work blocks
 * on file I/O, so the callers shown run it on Dispatchers.IO.
 */
package app.update.install

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import java.io.File
import top.valromex.donghova.features.update.data.InstallResultReceiver
import top.valromex.donghova.features.update.data.UpdateInfoDto

internal class InstallUpdateJob(
    private val manager: UpdateInstaller,
    private val updateInfo: UpdateInfoDto,
) {
    fun run() {
        val context = manager.context
        // This name matches the pattern the cleanup job parses. For example, versionCode 57 gives
        // sampleapp-v57.apk, which cleanup keeps because 57 > 50.
        val apkFile = File(File(context.cacheDir, "updates"), "sampleapp-v${updateInfo.versionCode}.apk")
        val state = manager.mutableState

        if (!apkFile.exists()) {
            state.value = UpdateFailed(updateInfo, "فایل نسخه جدید پیدا نشد؛ دوباره تلاش کنید")
            return
        }

        runCatching {
            val packageInstaller = context.packageManager.packageInstaller
            val parameters = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                setAppPackageName(context.packageName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On Android 12+ this asks to install without a confirmation prompt, though
                    // the platform may still ask the user.
                    setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                }
            }
            val sessionId = packageInstaller.createSession(parameters)
            // Any failure once the session exists abandons it, so no half-written session is left
            // behind, then rethrows to onFailure.
            try {
                packageInstaller.openSession(sessionId).use { session ->
                    apkFile.inputStream().use { input ->
                        session.openWrite("sampleapp-update.apk", 0, apkFile.length()).use { output ->
                            input.copyTo(output)
                            // Syncs the written bytes to storage before the session is committed.
                            session.fsync(output)
                        }
                    }
                    val intent = Intent(context, InstallResultReceiver::class.java)
                        .setAction("top.sampleapp.donghova.INSTALL_RESULT")
                    // The installer fills in the result extras, so the intent must be mutable on Android 12+.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_MUTABLE
                        } else {
                            0
                        },
                    )
                    // If commit throws after this, onFailure replaces UpdateInstalling with
                    // UpdateFailed.
                    state.value = UpdateInstalling(updateInfo)
                    session.commit(pendingIntent.intentSender)
                }
            } catch (e: Throwable) {
                runCatching { packageInstaller.abandonSession(sessionId) }
                throw e
            }
        }.onFailure { throwable ->
            state.value = UpdateFailed(updateInfo, "شروع نصب ممکن نشد: ${throwable.message ?: "خطای نامشخص"}")
        }
    }
}
