/*
 * Runs the update after an offer: it downloads and validates the package, then installs it if the
 * app may request package installs. State becomes UpdateNeedsPermission before the check, so
 * without the permission the flow stops there after opening settings.
 */
package app.update.install

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.valromex.donghova.features.update.data.UpdateInfoDto

internal class UpdateFlowJob(
    private val manager: UpdateInstaller,
    private val updateInfo: UpdateInfoDto,
) {
    suspend fun run() {
        val state = manager.mutableState
        try {
            val downloadedFile = manager.fetchUpdateInfo(updateInfo)
            manager.validateDownload(downloadedFile, updateInfo)
            state.value = UpdateNeedsPermission(updateInfo)
            // Without the install permission the user is sent to the settings screen first.
            if (!manager.context.packageManager.canRequestPackageInstalls()) {
                manager.openUnknownSourcesSettings()
                return
            }
            withContext(Dispatchers.IO) {
                InstallUpdateJob(manager, updateInfo).run()
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: UpdateException) {
            state.value = UpdateFailed(updateInfo, throwable.message ?: "به\u200cروزرسانی انجام نشد")
        } catch (_: Throwable) {
            state.value = UpdateFailed(updateInfo, "دریافت نسخه جدید ناموفق بود؛ اتصال اینترنت را بررسی و دوباره تلاش کنید")
        }
    }
}
