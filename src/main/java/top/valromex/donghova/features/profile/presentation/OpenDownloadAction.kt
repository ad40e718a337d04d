package top.valromex.donghova.features.profile.presentation

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope

class OpenDownloadAction(
    private val scope: LazyItemScope,
    private val context: Context,
    private val download: DeviceDownload
) : () -> Unit {
    override fun invoke() {
        // runCatching swallows every failure, such as a missing service or no app to handle the
        // intent. A download with no URI also does nothing. NEW_TASK permits starting from a
        // non-Activity context, and the grant flag lets the viewer read the content URI.
        runCatching {
            val downloadManager = context.getSystemService(DownloadManager::class.java)!!
            downloadManager.getUriForDownloadedFile(download.id)?.let { uri ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(
                        uri,
                        downloadManager.getMimeTypeForDownloadedFile(download.id)
                            ?: "video/*"
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        }
    }
}
